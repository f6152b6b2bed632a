package unnamed;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that composes its composable again with the changed flags it was made with,
 * forced by "| 1". Kind 4 is ComposableSlots.render, kind 19 TextHelpers.renderList.
 */
public final class RecomposeBlock implements Function2 {
    public final int changed;
    public final int kind;
    public final Object first;
    public final Object second;

    public RecomposeBlock(int changed, int kind, Object first, Object second) {
        this.changed = changed;
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object composer, Object value) {
        int flags = ComposeSetter.updateChangedFlags(changed | 1);
        if (kind == 4) {
            ((ComposableSlots) first).render((SlotScope) second, (Composer) composer, flags);
        } else {
            TextHelpers.renderList((ArrayList) first, (TextStyle) second, (Composer) composer, flags);
        }
        return Unit.INSTANCE;
    }
}
