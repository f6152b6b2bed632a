package unnamed

// Stand-ins for library types under shrunk names: a composition local (l02.a) and its value type
// (k02); kotlinx's channel segment (ij1); Kotlin's SetBuilder (ol1), whose backing map (e) is sealed
// by b() and counts its entries in m, and its empty instance (ol1.f).

object l02 {
    val a = CompositionLocalKey(null)
}

class k02

open class ij1<T>

class ol1 {
    val e = Backing()

    class Backing : LinkedHashMap<Any?, Boolean>() {
        private var sealed = false

        val m: Int get() = size

        fun b() {
            if (sealed) throw UnsupportedOperationException()
            sealed = true
        }
    }

    companion object {
        val f = ol1()
    }
}
