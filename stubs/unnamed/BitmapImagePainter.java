package unnamed;

// Stand-in for Compose UI's BitmapPainter: the image, its source size (width high, height low) and filter quality.
public final class BitmapImagePainter {
    public final ImageBitmapWrapper image;
    public final long srcSize;
    public int filterQuality;

    public BitmapImagePainter(ImageBitmapWrapper image, long srcSize) {
        this.image = image;
        this.srcSize = srcSize;
    }

    @Override
    public String toString() {
        return "Painter(" + (srcSize >>> 32) + "x" + (int) srcSize + ")";
    }
}
