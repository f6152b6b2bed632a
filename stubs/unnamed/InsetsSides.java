// Stand-in for Compose's WindowInsetsRulers constants: one ruler set per platform insets type, and
// the waterfall rulers, which no insets type bit maps to.
package unnamed;

public final class InsetsSides {
    public static final InsetsSide statusBars = new InsetsSide();
    public static final InsetsSide navigationBars = new InsetsSide();
    public static final InsetsSide captionBar = new InsetsSide();
    public static final InsetsSide ime = new InsetsSide();
    public static final InsetsSide systemGestures = new InsetsSide();
    public static final InsetsSide mandatorySystemGestures = new InsetsSide();
    public static final InsetsSide tappableElement = new InsetsSide();
    public static final InsetsSide displayCutout = new InsetsSide();
    public static final InsetsType unmapped = new InsetsType() {
    };
}
