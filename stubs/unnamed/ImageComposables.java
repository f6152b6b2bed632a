package unnamed;

import java.util.Arrays;

// Stand-in for Compose's Image(painter, ...): records an Image leaf with painter, scale and colour filter.
public final class ImageComposables {
    public static void image(BitmapImagePainter painter, Modifier modifier, AlignmentValue alignment, ContentScale scale,
            ColorMatrixHolder colorFilter, Composer composer, int changed) {
        composer.leaf("Image", modifier, null, 0L, null, Arrays.asList(painter, scale, colorFilter));
    }
}
