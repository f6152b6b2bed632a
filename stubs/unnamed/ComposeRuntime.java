package unnamed;

// Stand-in for Compose UI's ComposeUiNode companion (only null-checked by the layouts).
public final class ComposeRuntime {
    public static final ComposeRuntime INSTANCE = new ComposeRuntime();
}
