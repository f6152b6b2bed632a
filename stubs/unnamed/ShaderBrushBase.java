package unnamed;

// Stand-in for Compose UI's ShaderBrush: a brush drawn through a shader.
public abstract class ShaderBrushBase extends BrushBase {
}
