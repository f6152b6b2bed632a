package unnamed

// Stand-ins for Compose's pointer input under shrunk names: an Offset box (p01; x and y floats packed
// in a long, x high), a pointer change (d81, a = consume), its position change (pt0.B) and a drag
// observer (zu1) that follows the pointer from where the drag started.

private fun offset(x: Float, y: Float) = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

private fun x(offset: Long) = Float.fromBits((offset ushr 32).toInt())

private fun y(offset: Long) = Float.fromBits(offset.toInt())

class p01(@JvmField val a: Long)

class d81(val position: Long, val previousPosition: Long) {
    var consumed = false

    fun a() {
        consumed = true
    }
}

object pt0 {
    @JvmStatic
    fun B(change: d81, ignoreConsumed: Boolean): Long = if (change.consumed && !ignoreConsumed) 0L else
        offset(x(change.position) - x(change.previousPosition), y(change.position) - y(change.previousPosition))
}

class zu1 {
    var position = 0L
    var mode: Any? = null

    fun a(start: Long, mode: Any?) {
        position = start
        this.mode = mode
    }

    fun e(delta: Long) {
        position = offset(x(position) + x(delta), y(position) + y(delta))
    }
}
