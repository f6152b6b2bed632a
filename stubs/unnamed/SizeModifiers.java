/*
 * width, height and size only record their value, while Compose's versions also constrain
 * measurement.
 */
package unnamed;

// Stand-in for Compose's size modifiers (fillMaxWidth, width, height, size, fillMaxHeight, fillMaxSize).
public final class SizeModifiers {
    public static final FillModifier fillHeight = new FillModifier("fillMaxHeight", 1f);
    public static final FillModifier fillSize = new FillModifier("fillMaxSize", 1f);
    public static final FillModifier fillMaxSize = fillSize;

    public static Modifier fillMaxWidth(Modifier modifier, float fraction) {
        return modifier.then(new FillModifier("fillMaxWidth", fraction));
    }

    public static Modifier width(Modifier modifier, float width) {
        return modifier.with("width", width);
    }

    public static Modifier height(Modifier modifier, float height) {
        return modifier.with("height", height);
    }

    public static Modifier size(Modifier modifier, float size) {
        return modifier.with("size", size);
    }
}
