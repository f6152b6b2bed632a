package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

// Stand-in for the Compose runtime's Updater: applies a node property to the node the composer has open.
public final class ComposeSetter {
    /** The measure policy gives the node its kind (Column, Row, Box); the modifier is stored as is. */
    public static void set(SetterKey key, Composer composer, Object value) {
        Composer.Node node = composer.current();
        if (key == ParamKeys.setMeasurePolicy) {
            node.kind = ((MeasurePolicy) value).kind;
        } else if (key == ParamKeys.setModifier) {
            node.modifier = (Modifier) value;
        }
    }

    /** Compose re-keys the node here; recorded nodes keep no key, so there is nothing to do. */
    public static void syncHash(Composer composer) {
    }

    public static void syncKeyHash(Composer composer) {
        syncHash(composer);
    }

    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
