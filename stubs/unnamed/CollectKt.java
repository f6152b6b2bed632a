package unnamed;

import kotlin.jvm.functions.Function2;

// Stand-in for Compose's modifier materialisation and padding modifiers.
public final class CollectKt {
    /** Composed modifiers are plain values here, so the modifier is its own materialised form. */
    public static Modifier materialize(Composer composer, Modifier modifier) {
        return modifier;
    }

    public static Modifier padding(Modifier modifier, float all) {
        return modifier.with("padding", all, all, all, all);
    }

    /** padding(start, top, end, bottom); the sides the mask marks as not passed arrive as 0. */
    public static Modifier paddingSides(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return modifier.with("padding", start, top, end, bottom);
    }

    /** An outside layout the app hands colours and keys to: records a node with the modifier and composes the content in it. */
    public static void arrangedLayout(Modifier modifier, Palette palette, ButtonColors colors, ParamKeys keys,
            Function2 content, Composer composer, int changed) {
        composer.startReusableNode();
        composer.createNode(NodeConstructors.layoutNode);
        ComposeSetter.set(ParamKeys.setModifier, composer, modifier);
        content.invoke(composer, 0);
        composer.end(true);
    }

    public static Modifier paddingXY(Modifier modifier, float horizontal, float vertical) {
        return modifier.with("padding", horizontal, vertical, horizontal, vertical);
    }
}
