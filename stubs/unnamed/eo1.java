package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Stand-in for R8-merged Kotlin lambdas (Any?) -> Unit, picked by kind: 21 steps the SQLite
// statement it gets; every other kind (2 is the animation's default block) does nothing.
public final class eo1 implements Function1<Object, Unit> {
    private final int kind;

    public eo1(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object it) {
        if (kind == 21) {
            ((SQLiteConnection.Statement) it).step();
        }
        return Unit.INSTANCE;
    }
}
