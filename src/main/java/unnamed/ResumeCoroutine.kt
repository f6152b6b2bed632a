/*
 * Runs one pass over owner: calls owner.t(), reads a pair from owner.f(), and may launch an i6 job
 * on the receiver's scope; owner.A becomes true on both normal exits.
 */
package unnamed

import kotlinx.coroutines.launch

class ResumeCoroutine(val owner: tv1) : suspend () -> Unit {
    override suspend fun invoke() {
            owner.t()
            val entry = owner.f()
            if (entry == null) {
                owner.A = true
                return
            }
            val text = entry.first as String
            val range = (entry.second as yw1).a
            val receiver = owner.i
            if (receiver != null) {
                val typed = receiver as n71
                // Nothing is launched for an empty string or when yw1.c accepts the range.
                if (!(text.length == 0 || yw1.c(range))) {
                    val action = i(range, null, typed, text)
                    typed.a.launch(block = i6(typed, action, null, 8))
                }
            }
            owner.A = true
    }
}
