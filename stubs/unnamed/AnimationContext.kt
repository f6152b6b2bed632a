package unnamed

import androidx.compose.runtime.MonotonicFrameClock
import kotlin.coroutines.CoroutineContext

// Stand-ins for Compose's animation context under shrunk names: the motion duration scale (fv0),
// an element of the coroutine context under s2.a0, and the context's frame clock (yr0.i, then a =
// withFrameNanos on the served MonotonicFrameClock).

interface fv0 : CoroutineContext.Element {
    fun B(): Float

    override val key: CoroutineContext.Key<*> get() = s2.a0
}

object yr0 {
    fun i(context: CoroutineContext): MonotonicFrameClock = context[MonotonicFrameClock]!!
}

suspend fun <R> MonotonicFrameClock.a(onFrame: (Long) -> R): R = withFrameNanos(onFrame)
