/*
 * Sets inset values on the inherited platformBuilder: draw converts the type mask and the inset
 * values to platform forms before passing them on.
 */
package unnamed;

public class DecorationDrawable extends InsetsBuilderBase {

    public DecorationDrawable() {}

    public DecorationDrawable(WindowInsetsState insets) {
        super(insets);
    }

    @Override
    public void draw(int typeMask, InsetsValues insets) {
        PlatformInsetsBuilders.setInsets(platformBuilder, InsetTypes.toPlatformType(typeMask), insets.toPlatformInsets());
    }
}
