package unnamed

import androidx.compose.runtime.RememberObserver

/**
 * A remembered saveable value: while remembered, the registry can save it under its key through the
 * saver. A new registry or key moves the registration.
 */
class VgState(private var saver: oh1, private var registry: yg1?, private var key: String, var h: Any?, var i: Array<Any?>) : RememberObserver {
    private var unregister: (() -> Unit)? = null

    fun update(saver: oh1, registry: yg1?, key: String, value: Any?, inputs: Array<Any?>) {
        val moved = this.registry !== registry || this.key != key
        this.saver = saver
        this.registry = registry
        this.key = key
        h = value
        i = inputs
        if (unregister != null && moved) {
            onForgotten()
            onRemembered()
        }
    }

    override fun onRemembered() {
        val registry = registry ?: return
        val saved = saver.save(h)
        if (saved != null && !registry.canBeSaved(saved)) throw IllegalArgumentException(unsaveableMessage(h))
        unregister = registry.registerProvider(key) { saver.save(h) }
    }

    override fun onForgotten() {
        unregister?.invoke()
        unregister = null
    }

    override fun onAbandoned() = onForgotten()
}

/** The side effect that hands the current saver, registry, key, value and inputs to the holder. */
class qs0(private val holder: VgState, private val saver: oh1, private val registry: yg1?, private val key: String, private val value: Any?,
          private val inputs: Array<Any?>) : () -> Unit {
    override fun invoke() = holder.update(saver, registry, key, value, inputs)
}
