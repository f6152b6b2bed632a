package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Stand-in for the Compose runtime's composable lambda: runs its block in a restart group of its
// key, as a content lambda (composer, flags) or with a leading argument (argument, composer, flags).
public final class yn implements Function2, Function3 {
    public final int key;
    public final Object block;

    public yn(int key, boolean tracked, Object block) {
        this.key = key;
        this.block = block;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Object result = ((Function2) block).invoke(((Composer) composer).startRestartGroup(key), changed);
        ((Composer) composer).endRestartGroup();
        return result;
    }

    @Override
    public Object invoke(Object argument, Object composer, Object changed) {
        Object result = ((Function3) block).invoke(argument, ((Composer) composer).startRestartGroup(key), changed);
        ((Composer) composer).endRestartGroup();
        return result;
    }
}
