package unnamed

// Stand-ins for Compose's saveable state: the composition local of the registry
// (SaveableRegistryKey.local), an in-memory registry (SaveableStateRegistry) that hands values
// restored from a saved map out once and saves what its registered providers answer, and a Saver.

object SaveableRegistryKey {
    val local = CompositionLocalKey(null)
}

interface Saver {
    fun save(value: Any?): Any?

    fun restore(value: Any): Any?
}

class SaveableStateRegistry(restored: Map<String, Any?>) {
    private val restored = restored.toMutableMap()
    private val providers = LinkedHashMap<String, () -> Any?>()

    fun consumeRestored(key: String): Any? = restored.remove(key)

    fun canBeSaved(value: Any): Boolean = value is java.io.Serializable

    fun registerProvider(key: String, provider: () -> Any?): () -> Unit {
        providers[key] = provider
        return { providers.remove(key) }
    }

    /** What the host keeps when the screen is saved: each provider's current value by key. */
    fun performSave(): Map<String, Any?> = providers.mapValues { it.value() }
}
