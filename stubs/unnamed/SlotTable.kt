package unnamed

// Stand-ins for Compose's SlotWriter (wn1) over a table of groups, each with its parent, its end and
// whether it holds a node, and for the Applier (ib) that walks the node tree (j = up).

class wn1(private val parents: IntArray, private val ends: IntArray, private val nodes: BooleanArray, var v: Int) {
    val u: Int get() = ends[v]

    /** The writer keeps no position inside a group, so skipping to its end leaves only the parent. */
    fun L() {}

    fun x(group: Int): Boolean = nodes[group]

    fun i() {
        v = parents[v]
    }
}

class ib(var depth: Int) {
    fun j() {
        depth--
    }
}
