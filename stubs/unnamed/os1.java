// Stand-in for Compose's SystemFontFamily under a shrunk name: a font family the platform provides.
package unnamed;

public abstract class os1 {
}
