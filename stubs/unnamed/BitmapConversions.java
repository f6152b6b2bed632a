package unnamed;

import android.graphics.Bitmap;

// Stand-in for Compose UI's ImageBitmap.asAndroidBitmap.
public final class BitmapConversions {
    public static Bitmap asAndroidBitmap(ImageBitmapWrapper image) {
        return image.bitmap;
    }
}
