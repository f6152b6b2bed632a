/*
 * One-argument callback whose kind picks how the input reaches callback; every kind returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ConsumerLambda implements Function1 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ zu1 callback;

    public ConsumerLambda(zu1 callback, int i) {
        this.kind = i;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object it) {
        int i = kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        zu1 target = this.callback;
        switch (i) {
            // Kind 0 passes the p01 field a together with qb1.k to callback.a.
            case 0:
                target.a(((p01) it).a, qb1.k);
                return unit;
            // Every other kind converts the d81 change with pt0.B(change, false), hands the result
            // to callback.e, then calls change.a().
            case 1:
                d81 change = (d81) it;
                target.e(pt0.B(change, false));
                change.a();
                return unit;
            default:
                d81 otherChange = (d81) it;
                target.e(pt0.B(otherChange, false));
                otherChange.a();
                return unit;
        }
    }
}
