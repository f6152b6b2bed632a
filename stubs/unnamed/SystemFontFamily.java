// Stand-in for Compose's SystemFontFamily: a font family the platform provides.
package unnamed;

public abstract class SystemFontFamily {
}
