package unnamed

import org.junit.Assert.*
import org.junit.Test

class SaveableTest {
    private val intSaver = object : oh1 {
        override fun save(value: Any?) = value.toString()
        override fun c(value: Any) = (value as String).toInt()
    }

    private fun compose(registry: yg1, init: () -> Int) =
        Composer().also { it.provide(ah1.a, registry) }.let { rememberKeyedDefault(arrayOf(), intSaver, init, it, 0) }

    @Test fun restoredBySecondComposition() {
        val first = yg1(emptyMap())
        assertEquals(7, compose(first) { 7 })
        val saved = first.performSave()
        assertEquals("7", saved.values.single())
        assertEquals(7, compose(yg1(saved)) { 8 })
    }

    @Test fun keptWhileInputsAreEqual() {
        val registry = yg1(emptyMap())
        val composer = Composer().also { it.provide(ah1.a, registry) }
        var made = 0
        fun pass(input: String) = rememberArray(arrayOf(input), { "v${++made}" }, composer, 0).also { composer.newPass() }
        assertEquals("v1", pass("a"))
        assertEquals("v1", pass("a"))
        assertEquals("v2", pass("b"))
        assertEquals("v2", registry.performSave().values.single())
        val error = assertThrows(IllegalArgumentException::class.java) { rememberArray(arrayOf(), { Any() }, Composer().also { it.provide(ah1.a, registry) }, 0) }
        assertTrue(error.message!!.contains("cannot be saved"))
    }
}
