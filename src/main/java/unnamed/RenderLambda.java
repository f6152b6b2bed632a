/*
 * Two-argument lambda that captures a layout state, modifier, anchor, content, slot and flags, and
 * on each call re-runs LayoutCalls.render with them and the given composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class RenderLambda extends Lambda<Object> implements Function2<Object, Object, Object> {
    public final /* synthetic */ LayoutState layoutState;
    public final /* synthetic */ Modifier scope;
    public final /* synthetic */ Anchor anchor;
    public final /* synthetic */ Function1 content;
    public final /* synthetic */ yn slot;
    public final /* synthetic */ int flags;

    public RenderLambda(LayoutState layoutState, Modifier scope, Anchor anchor, Function1 content, yn slot, int flags) {
        // Arity 2 matches the composer and change value that invoke receives.
        super(2);
        this.layoutState = layoutState;
        this.scope = scope;
        this.anchor = anchor;
        this.content = content;
        this.slot = slot;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object value) {
        Composer composer2 = (Composer) composer;
        ((Number) value).intValue();
        // Bit 0 is set before updateChangedFlags converts the flags; e.g. captured flags 6 go in
        // as 7.
        int changedFlags = ComposeSetter.updateChangedFlags(flags | 1);
        LayoutCalls.render(layoutState, scope, anchor, content, slot, composer2, changedFlags);
        return Unit.INSTANCE;
    }
}
