package unnamed;

import android.graphics.ColorMatrixColorFilter;

// Stand-in for Compose UI's ColorFilter over an Android ColorMatrixColorFilter, with its matrix.
public final class ColorMatrixHolder {
    public final ColorMatrixColorFilter filter;
    public float[] matrix;

    public ColorMatrixHolder(ColorMatrixColorFilter filter) {
        this.filter = filter;
    }

    @Override
    public String toString() {
        return "ColorFilter" + java.util.Arrays.toString(matrix);
    }
}
