package unnamed;

import android.graphics.ColorMatrix;
import android.graphics.Shader;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

// Stand-in for Compose UI's ColorMatrix helpers, TileMode conversion and the runtime's LaunchedEffect.
public final class ColorMatrices {
    /** A 4x5 identity colour matrix, row by row. */
    public static float[] createIdentity() {
        return new ColorMatrix().getArray();
    }

    /** The identity matrix's entry at the index. */
    public static float valueAt(int index) {
        return createIdentity()[index];
    }

    /** Sets the matrix to the saturation (0 gray, 1 unchanged), as ColorMatrix.setSaturation. */
    public static void setSaturation(float[] matrix, float saturation) {
        ColorMatrix colorMatrix = new ColorMatrix();
        colorMatrix.setSaturation(saturation);
        System.arraycopy(colorMatrix.getArray(), 0, matrix, 0, 20);
    }

    /** Compose's TileMode (0 clamp, 1 repeat, 2 mirror, 3 decal) as Android's. */
    public static Shader.TileMode toTileMode(int mode) {
        return Shader.TileMode.values()[mode];
    }

    /**
     * Runs the block (a suspend CoroutineScope.() -> Unit) after the composer's pass, as Compose runs
     * effects once the composition is applied; again only when a key changed since the last pass.
     */
    public static void launchedEffect(Object key1, Object key2, Function2 block, Composer composer) {
        boolean changed = composer.changed(key1) | composer.changed(key2);
        Object launched = composer.rememberedValue();
        if (changed || launched == ComposerValues.empty) {
            composer.updateRememberedValue(block);
            composer.afterPass(() -> {
                try {
                    BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            });
        }
    }
}
