package unnamed;

// Stand-in for the Compose runtime's Composer.Empty: the value of a slot nothing was remembered in.
public final class ComposerValues {
    public static final EmptyValue empty = new EmptyValue();
}
