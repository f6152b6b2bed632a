package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Stand-in for merged Compose statics under a shrunk name: SideEffect (o), which the recording
// composer runs at once, as it has no separate apply step.
public final class cu {
    public static void o(Function0<Unit> effect, Composer composer) {
        effect.invoke();
    }
}
