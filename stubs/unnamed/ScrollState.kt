package unnamed

// Stand-ins for Compose's scroll state (ao0: f jumps, l animates; both land on the target, as no
// frames are drawn) and a screen state that holds one (ln0.t.b).

class ao0 {
    var value = 0

    suspend fun f(target: Int) {
        value = target
    }

    companion object {
        suspend fun l(state: ao0, target: Int) {
            state.value = target
        }
    }
}

class ln0(val t: Pane) {
    class Pane(val b: ao0)
}
