/*
 * Tests remembering values through a SaveableStateRegistry provided on a Composer. The Saver
 * writes ints as strings, so performSave yields "7", and a new registry built from that map gives
 * 7 back instead of the initializer's 8. A second test checks that a remembered value is kept
 * while its inputs stay equal and recomputed when they change.
 */
package unnamed

import org.junit.Assert.*
import org.junit.Test

class SaveableTest {
    private val intSaver = object : Saver {
        override fun save(value: Any?) = value.toString()
        override fun restore(value: Any) = (value as String).toInt()
    }

    /**
     * The registry is provided before the remember call, so the call can find it.
     */
    private fun compose(registry: SaveableStateRegistry, init: () -> Int) =
        Composer().also { it.provide(SaveableRegistryKey.local, registry) }.let { rememberKeyedDefault(arrayOf(), intSaver, init, it, 0) }

    @Test fun restoredBySecondComposition() {
        val first = SaveableStateRegistry(emptyMap())
        assertEquals(7, compose(first) { 7 })
        val saved = first.performSave()
        assertEquals("7", saved.values.single())
        // The initializer would give 8, but the restored 7 wins.
        assertEquals(7, compose(SaveableStateRegistry(saved)) { 8 })
    }

    @Test fun keptWhileInputsAreEqual() {
        val registry = SaveableStateRegistry(emptyMap())
        val composer = Composer().also { it.provide(SaveableRegistryKey.local, registry) }
        var made = 0
        // newPass after each call makes each call a new pass over the same composer.
        fun pass(input: String) = rememberArray(arrayOf(input), { "v${++made}" }, composer, 0).also { composer.newPass() }
        assertEquals("v1", pass("a"))
        assertEquals("v1", pass("a"))
        // A changed input recomputes, and the registry then holds just the newest value.
        assertEquals("v2", pass("b"))
        assertEquals("v2", registry.performSave().values.single())
        // A plain Any has no saveable form, so remembering it throws.
        val error = assertThrows(IllegalArgumentException::class.java) { rememberArray(arrayOf(), { Any() }, Composer().also { it.provide(SaveableRegistryKey.local, registry) }, 0) }
        assertTrue(error.message!!.contains("cannot be saved"))
    }
}
