package unnamed;

import android.graphics.drawable.Drawable;

// Stand-in for shrunk Compose singletons: p draws a Drawable as a menu icon.
public final class qb1 {
    public static final qb1 p = new qb1();
    // The drag start mode that ConsumerLambda hands to zu1.a.
    public static final Object k = new Object();

    public void k(Drawable drawable, Composer composer, int changed) {
        composer.leaf("Image", null, null, 0L, null, drawable);
    }
}
