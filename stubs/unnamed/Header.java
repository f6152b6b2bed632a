package unnamed;

// Stand-in for an outside type that ItemsKt.applyTheme takes and the app only hands on.
public final class Header {
}
