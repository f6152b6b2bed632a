/*
 * Tests the animation helpers and the player's progress sync against frame clocks the test
 * controls. Clock serves each frame at once, while BroadcastFrameClock serves one only when the
 * test sends it, and yield gives the animating coroutine time to reach its frame wait. Scale joins
 * the coroutine context next to the clock and returns its factor through B().
 */
package unnamed

import androidx.compose.runtime.BroadcastFrameClock
import androidx.compose.runtime.MonotonicFrameClock
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.*
import org.junit.Test

class AnimationTest {
    // A frame every 16 ms, at once.
    private class Clock : MonotonicFrameClock {
        /**
         * Counts the frames served, so frame n gets n times 16 ms and the first one lands at
         * 16,000,000 ns, not 0.
         */
        var time = 0L
        override suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R = onFrame(++time * 16_000_000)
    }

    private class Scale(val scale: Float) : fv0 {
        override fun B() = scale
    }

    @Test fun reachesTargetAndStops() = runBlocking(Clock()) {
        val state = AnimationState(0f, FloatConverter)
        val values = mutableListOf<Float>()
        animateWithTarget(state, 1f, SpringSpec(1f, 1500f, null), false) { values += it.e.value }
        // Each frame's value must be above the one before, so this spring is expected to climb
        // without overshoot or repeats.
        assertTrue(values.size > 5 && values.zipWithNext().all { (a, b) -> a < b })
        assertEquals(1f, state.f.value)
        assertEquals(0f, state.g.a(0))
        // After n frames the clock stands at n times 16 ms, so h is expected to equal that: 10
        // frames would give 160,000,000 ns.
        assertEquals(16_000_000L * values.size, state.h)
        assertEquals(state.h, state.i)
        assertFalse(state.j)
        // A sequential run starts at the state's last frame, where the play time is 0.
        val first = mutableListOf<Float>()
        animateWithTarget(state, 0f, SpringSpec(0.5f, 200f, null), true) { first += it.e.value }
        assertEquals(1f, first[0])
    }

    @Test fun durationScale() {
        val state = AnimationState(0f, FloatConverter)
        var frames = 0
        // With Scale(0f), the run is expected to take a single frame and leave state.f at the
        // target 5.
        runBlocking(Clock() + Scale(0f)) { animateWithDefaults(state, 5f, sequential = false) { frames++ } }
        assertEquals(1, frames)
        assertEquals(5f, state.f.value)
        val target = AnimationTarget(SpringSpec(1f, 1500f, null), FloatConverter, 0f, 1f, FloatVector(0f))
        val scope = AnimationStateHolder(0f, FloatConverter, FloatVector(0f), 1000, 1f, 1000, CancelAction(0, state))
        advanceFrame(scope, 2000, 0.5f, target, state) {}
        assertEquals(target.b(2000), state.f.value)
        // A negative scale is expected to be rejected with IllegalStateException.
        assertThrows(IllegalStateException::class.java) { getScaleFactor(Scale(-1f)) }
    }

    @Test fun cancellationClearsRunning() = runBlocking {
        val clock = BroadcastFrameClock()
        val state = AnimationState(0f, FloatConverter)
        val job = launch(clock) { animateWithDefaults(state, 1f, sequential = false) }
        // The yield before each send lets the coroutine suspend on the clock, and the frames go at
        // 0, 16 and 32 ms.
        repeat(3) { yield(); clock.sendFrame(it * 16_000_000L) }
        yield()
        assertTrue(state.j)
        job.cancel()
        job.join()
        assertFalse(state.j)
        assertTrue(state.f.value > 0f && state.f.value < 1f)
        // Cancelling from inside the frame callback once the value drops under 0.5 should stop the
        // run there, short of its target 0.
        runBlocking(Clock()) { animateWithDefaults(state, 0f, sequential = false) { if (it.e.value < 0.5f) it.cancelAnimation() } }
        assertFalse(state.j)
        assertTrue(state.f.value > 0f && state.f.value < 0.5f)
    }

    /**
     * The timeout fails the test if a run never ends, as could happen with the zero-length track
     * at its end.
     */
    @Test(timeout = 20_000) fun playerProgress() = runBlocking(Clock()) {
        val player = Player(60f)
        val progress = player.progress.animation
        // The first syncProgressState call is expected to start playback and the second to pause
        // it. Each fade then follows the flag: 1 while playing, 0 once paused.
        syncProgressState(player)
        assertTrue(player.isPlaying)
        syncProgressFade(player)
        assertEquals(1f, progress.state.f.value)
        player.position.value = 15f
        syncProgressRatio(player)
        // Position 15 of a 60-second track gives the ratio 15 / 60 = 0.25.
        assertEquals(0.25f, progress.state.f.value)
        progress.isSeeking.value = true
        player.position.value = 30f
        // While seeking, position 30 would give 0.5, but the value must stay at 0.25.
        syncProgressRatio(player)
        assertEquals(0.25f, progress.state.f.value)
        syncProgressState(player)
        assertFalse(player.isPlaying)
        syncProgressFade(player)
        assertEquals(0f, progress.state.f.value)
        // A track of length 0: the target is NaN, then infinite; both end.
        val empty = Player(0f)
        syncProgressRatio(empty)
        empty.position.value = 1f
        syncProgressRatio(empty)
    }

    @Test fun laterFadeTakesOverFromTheRunningOne() = runBlocking {
        val clock = BroadcastFrameClock()
        val player = Player(240f)
        syncProgressState(player)
        val fadeIn = launch(clock) { syncProgressFade(player) }
        // A frame at 0 gets the fade-in running before the pause and the second fade start.
        yield(); clock.sendFrame(0); yield()
        syncProgressState(player)
        launch(clock) { syncProgressFade(player) }
        repeat(30) { yield(); clock.sendFrame((it + 1) * 16_000_000L) }
        // After 30 more frames, 480 ms of clock time, the second fade's target 0 must stand, and
        // the fade-in's job is expected to have ended cancelled.
        assertEquals(0f, player.progress.animation.state.f.value)
        assertTrue(fadeIn.isCancelled)
    }
}
