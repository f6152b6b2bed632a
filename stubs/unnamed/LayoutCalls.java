package unnamed;

import kotlin.jvm.functions.Function1;

// Stand-in for an outside Compose layout the app calls with a state, a modifier, an anchor, a
// builder and its content: records a node with the modifier and composes the content in it.
public final class LayoutCalls {
    public static void render(LayoutState state, Modifier modifier, Anchor anchor, Function1 builder, yn content,
            Composer composer, int changed) {
        composer.startReusableNode();
        composer.createNode(NodeConstructors.layoutNode);
        ComposeSetter.set(ParamKeys.setModifier, composer, modifier);
        content.invoke(composer, 0);
        composer.end(true);
    }
}
