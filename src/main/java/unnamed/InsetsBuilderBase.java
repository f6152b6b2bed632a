package unnamed;

import android.view.WindowInsets;

/**
 * Builds platform window insets, starting from a copy of existing ones or from none.
 */
public class InsetsBuilderBase {
    public final WindowInsets.Builder platformBuilder;

    public InsetsBuilderBase() {
        platformBuilder = new WindowInsets.Builder();
    }

    public InsetsBuilderBase(WindowInsetsState insets) {
        WindowInsets platformInsets = insets != null ? insets.toWindowInsets() : null;
        platformBuilder = platformInsets != null ? new WindowInsets.Builder(platformInsets) : new WindowInsets.Builder();
    }

    /** Sets the insets of the types in typeMask; this base builder keeps none, subclasses write them. */
    public void draw(int typeMask, InsetsValues insets) {
    }
}
