package unnamed;

import kotlin.jvm.functions.Function0;

// Stand-in for Compose's Modifier.clickable(enabled, onClickLabel, role, onClick): records the
// enabled flag and the callback, which a test (or host) can invoke.
public final class ClickableKt {
    public static Modifier clickable(Modifier modifier, boolean enabled, String label, Function0 onClick, int mask) {
        return modifier.with("clickable", enabled, onClick);
    }
}
