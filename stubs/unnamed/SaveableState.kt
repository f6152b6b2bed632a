package unnamed

// Stand-ins for Compose's saveable state under shrunk names: the composition local of the registry
// (ah1.a), an in-memory registry (yg1) that hands values restored from a saved map out once and
// saves what its registered providers answer, and a Saver (oh1: save, c = restore).

object ah1 {
    val a = CompositionLocalKey(null)
}

interface oh1 {
    fun save(value: Any?): Any?

    fun c(value: Any): Any?
}

class yg1(restored: Map<String, Any?>) {
    private val restored = restored.toMutableMap()
    private val providers = LinkedHashMap<String, () -> Any?>()

    fun f(key: String): Any? = restored.remove(key)

    fun canBeSaved(value: Any): Boolean = value is java.io.Serializable

    fun registerProvider(key: String, provider: () -> Any?): () -> Unit {
        providers[key] = provider
        return { providers.remove(key) }
    }

    /** What the host keeps when the screen is saved: each provider's current value by key. */
    fun performSave(): Map<String, Any?> = providers.mapValues { it.value() }
}
