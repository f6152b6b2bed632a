/*
 * Calls small runtime helpers and coroutine glue classes directly. The first test covers
 * progression ends, a near-zero check, scaling a packed colour, placeholder and non-empty checks,
 * dispatcher lookup from a Composer, and moving a slot writer to a position. The second drives
 * page loads into a channel, suspend calls that set a scroll value, and resumed owners that record
 * selection actions. The third checks a suspending lambda resumed by hand and consumer lambdas
 * applied to an observer.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.*
import org.junit.Test

class RuntimeHelpersTest {
    @Test fun helpers() {
        // From -1 in steps of 3 up to 10: -1, 2, 5, 8. From -2 in steps of -3 down to -7: -2, -5.
        // A step of 0 throws.
        assertEquals(8, progressionLastElement(-1, 10, 3))
        assertEquals(-5, progressionLastElement(-2, -7, -3))
        assertThrows(IllegalArgumentException::class.java) { progressionLastElement(0, 1, 0) }
        // NaN counts as near zero and so does -0.49, while 0.5 does not.
        assertTrue(isNearZero(Float.NaN) && isNearZero(-0.49f) && !isNearZero(0.5f))
        val red = 0xFFFF0000L shl 32
        // A factor above 1 returns the value unchanged, while 0.5 gives alpha 0.5.
        assertEquals(red, scaleSize(1.5f, red))
        assertEquals(0.5f, ColorValue.alphaOf(scaleSize(0.5f, red)), 0.01f)
        assertSame(ol1.f, ensureNonEmpty(ol1()))
        val set = ol1().apply { e[1] = true }
        assertSame(set, ensureNonEmpty(set))
        assertTrue(isPlaceholder(qi0.f) && !isPlaceholder(ij1<Int>()))
        assertThrows(IllegalStateException::class.java) { asSegment<Int>(qi0.f) }
        val dispatcher = k02()
        assertSame(dispatcher, getDispatcher(Composer().apply { provide(l02.a, dispatcher) }))
        // Groups 0 > 1 > 2 (0 and 1 hold nodes); the writer is in 2.
        val writer = wn1(intArrayOf(-1, 0, 1), intArrayOf(6, 4, 3), booleanArrayOf(true, true, false), 2)
        val applier = ib(3)
        moveToPosition(writer, applier, 4)
        assertEquals(0, writer.v)
        assertEquals(2, applier.depth)
    }

    @Test fun coroutineGlue() = runBlocking {
        // Unlimited, so sends never suspend before the items are read below.
        val sink = Channel<Any>(Channel.UNLIMITED)
        val source = PageSource()
        // Variants 0 to 3 each send one item, and the owner with a null sink sends none, so
        // exactly four items arrive and the channel is then empty.
        for (variant in 0..3) pageLoad(PageOwner(sink), source, variant)
        pageLoad(PageOwner(null), source, 0)
        val sent = List(4) { sink.receive() }
        assertTrue(sent[0] is PageState && sent[1] is PageState && sent[3] is PageStateAlt && sink.isEmpty)
        assertSame(source, sent[2])
        val scroll = ao0()
        SuspendCall(scroll, 3, 0)(this)
        assertEquals(3, scroll.value)
        // The second argument 2 goes through an ln0 wrapping the same scroll, which ends at 5.
        SuspendCall(ln0(ln0.Pane(scroll)), 5, 2)(this)
        assertEquals(5, scroll.value)
        val receiver = n71(this)
        // Selections use an upper 32-bit start and a lower end: 1..4 of "hello" is "ell", while
        // 2..2 is empty. Only that one selection leads to a recorded action.
        for (selection in listOf(null, "" to yw1(0), "hello" to yw1(2L shl 32 or 2L), "hello" to yw1(1L shl 32 or 4L))) {
            val owner = tv1(selection, receiver)
            ResumeCoroutine(owner)()
            assertTrue(owner.A)
        }
        // Lets the actions started by the resumed owners run before checking.
        yield()
        assertEquals(listOf("ell"), receiver.actions)
    }

    @Test fun continuationFrames() = runBlocking {
        var waiting: Continuation<Any?>? = null
        // Returns "now" at once and suspends otherwise, keeping its continuation so the test can
        // resume it by hand.
        val stage = CollectorStage { if (it == "now") it else suspendCoroutineUninterceptedOrReturn<Any?> { c -> COROUTINE_SUSPENDED.also { waiting = c } } }
        assertEquals("now", stage.invoke("now"))
        val later = async { stage.invoke("later") }
        // Lets the async body reach the suspension and store waiting before resume is called.
        yield()
        waiting!!.resume("done")
        assertEquals("done", later.await())
        assertEquals(Unit, suspendCoroutineUninterceptedOrReturn<Any?> { nt1.i(js1(), x71(), it) })
        val observer = zu1()
        ConsumerLambda(observer, 0).invoke(p01(0L))
        // The upper 32 bits hold the raw bits of 2f.
        val change = d81(2f.toRawBits().toLong() shl 32, 0L).also { ConsumerLambda(observer, 1).invoke(it) }
        assertTrue(change.consumed && observer.mode === qb1.k && observer.position == change.position)
    }
}
