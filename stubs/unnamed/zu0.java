package unnamed;

// Stand-in for an unidentified shrunk holder: q(name) reads a named setting, here the JVM system property.
public final class zu0 {
    public static Object q(String name) {
        return System.getProperty(name);
    }
}
