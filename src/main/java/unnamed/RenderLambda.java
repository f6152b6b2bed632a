package unnamed;

public final class RenderLambda extends qk0 implements a90 {
    public final /* synthetic */ LayoutState layoutState;
    public final /* synthetic */ xu0 scope;
    public final /* synthetic */ Anchor anchor;
    public final /* synthetic */ w80 content;
    public final /* synthetic */ yn slot;
    public final /* synthetic */ int flags;

    public RenderLambda(LayoutState layoutState, xu0 scope, Anchor anchor, w80 content, yn slot, int flags) {
        super(2);
        this.layoutState = layoutState;
        this.scope = scope;
        this.anchor = anchor;
        this.content = content;
        this.slot = slot;
        this.flags = flags;
    }

    @Override
    public final Object g(Object composer, Object value) {
        r90 composer2 = (r90) composer;
        ((Number) value).intValue();
        // Bit 1 is always set in flags before conversion, whatever the caller passed.
        int changedFlags = ju0.w(flags | 1);
        // The composer and the adjusted flags are passed on with the captured fields unchanged.
        LayoutCalls.render(layoutState, scope, anchor, content, slot, composer2, changedFlags);
        return w02.a;
    }
}
