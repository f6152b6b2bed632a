package unnamed;

// Stand-in for an outside type that CollectKt.arrangedLayout takes and the app only hands on.
public final class ButtonColors {
}
