package unnamed

import kotlinx.coroutines.CoroutineScope

// kind selects which suspending call this coroutine body makes.
class SuspendCall(val target: Any, val arg: Int, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Kind 0 calls f on target, kind 1 passes target to ao0.l, and any other value passes t.b
        // of an ln0.
        when (kind) {
            0 -> (target as ao0).f(arg)
            1 -> ao0.l(target as ao0, arg)
            else -> ao0.l((target as ln0).t.b, arg)
        }
    }

}
