/*
 * drawImageWithGradient builds this so the runtime can compose that one call again. invoke ignores
 * the changed value it receives and reuses the flags it stored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of GradientBrushes.drawImageWithGradient: composes it again with the same
 * arguments and the changed flags it was made with, forced by "| 1".
 */
public final class ImageWithGradientRestarter implements Function2 {
    public final String imageUrl;
    public final long scrimColor;
    public final boolean desaturate;
    public final Modifier modifier;
    public final float grayscaleStrength;
    public final int flags;
    public final int imageFlags;

    public ImageWithGradientRestarter(String imageUrl, long scrimColor, boolean desaturate, Modifier modifier, float grayscaleStrength,
            int flags, int imageFlags) {
        this.imageUrl = imageUrl;
        this.scrimColor = scrimColor;
        this.desaturate = desaturate;
        this.modifier = modifier;
        this.grayscaleStrength = grayscaleStrength;
        this.flags = flags;
        this.imageFlags = imageFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Setting the low bit of flags before updateChangedFlags is what forces the call to run
        // again. imageFlags is passed through unchanged.
        GradientBrushes.drawImageWithGradient(imageUrl, scrimColor, desaturate, modifier, grayscaleStrength, (Composer) composer,
                ComposeSetter.updateChangedFlags(flags | 1), imageFlags);
        return Unit.INSTANCE;
    }
}
