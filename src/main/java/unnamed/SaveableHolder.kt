package unnamed

import androidx.compose.runtime.RememberObserver

/**
 * A remembered saveable value: while remembered, the registry can save it under its key through the
 * saver. A new registry or key moves the registration.
 */
class SaveableHolder(private var saver: Saver, private var registry: SaveableStateRegistry?, private var key: String, var value: Any?, var inputs: Array<Any?>) : RememberObserver {
    private var unregister: (() -> Unit)? = null

    fun update(saver: Saver, registry: SaveableStateRegistry?, key: String, value: Any?, inputs: Array<Any?>) {
        val moved = this.registry !== registry || this.key != key
        this.saver = saver
        this.registry = registry
        this.key = key
        this.value = value
        this.inputs = inputs
        if (unregister != null && moved) {
            onForgotten()
            onRemembered()
        }
    }

    override fun onRemembered() {
        val registry = registry ?: return
        val saved = saver.save(value)
        if (saved != null && !registry.canBeSaved(saved)) throw IllegalArgumentException(unsaveableMessage(value))
        unregister = registry.registerProvider(key) { saver.save(value) }
    }

    override fun onForgotten() {
        unregister?.invoke()
        unregister = null
    }

    override fun onAbandoned() = onForgotten()
}

/** The side effect that hands the current saver, registry, key, value and inputs to the holder. */
class SaveableUpdate(private val holder: SaveableHolder, private val saver: Saver, private val registry: SaveableStateRegistry?, private val key: String, private val value: Any?,
          private val inputs: Array<Any?>) : () -> Unit {
    override fun invoke() = holder.update(saver, registry, key, value, inputs)
}
