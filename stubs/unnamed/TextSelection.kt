package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.yield

// Stand-ins for Compose's text selection under shrunk names: the owner of a selection's action job
// (tv1: t = wait a turn, f = the selected text and range, i = receiver, A = done), the range (yw1,
// start in the high 32 bits, end in the low; c = collapsed), the receiver (n71) with its scope (a)
// and the actions it got, the action built from a range (i) and the job that delivers it (i6).

class tv1(private val selection: Pair<String, yw1>?, val i: Any?) {
    var A = false

    suspend fun t() = yield()

    fun f() = selection
}

class yw1(val a: Long) {
    companion object {
        fun c(range: Long) = (range ushr 32).toInt() == range.toInt()
    }
}

class n71(val a: CoroutineScope) {
    val actions = mutableListOf<String>()
}

/** The selected part of text. */
fun i(range: Long, options: Nothing?, receiver: n71, text: String) = text.substring((range ushr 32).toInt(), range.toInt())

class i6(private val receiver: n71, private val action: String, completion: Any?, kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        receiver.actions += action
    }
}
