package unnamed;

import android.graphics.BitmapShader;

// Stand-in for Compose UI's ShaderBrush over an Android BitmapShader.
public final class BitmapShaderBrush extends ShaderBrushBase {
    public final BitmapShader shader;

    public BitmapShaderBrush(BitmapShader shader) {
        this.shader = shader;
    }
}
