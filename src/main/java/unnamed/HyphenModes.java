package unnamed;

/**
 * Names of hyphenation values: None 1, Auto 2.
 */
public abstract class HyphenModes {
    private static final String[] NAMES = {"None", "Auto"};

    public static String describe(int hyphens) {
        return TextAligns.name(hyphens, "Hyphens.", NAMES);
    }
}
