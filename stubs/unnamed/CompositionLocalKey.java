package unnamed;

// Stand-in for Compose's CompositionLocal: a key with a default value, read through Composer.consume.
public class CompositionLocalKey {
    public final Object defaultValue;

    public CompositionLocalKey(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
