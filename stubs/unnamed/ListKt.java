package unnamed;

import kotlin.jvm.functions.Function1;

// Stand-in for Compose's Modifier.drawBehind: the draw lambda gets a DrawScope when the node is drawn.
public final class ListKt {
    public static Modifier drawWith(Modifier modifier, Function1 onDraw) {
        return modifier.with("drawBehind", onDraw);
    }
}
