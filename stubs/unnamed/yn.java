package unnamed;

// Stand-in for the Compose runtime's composable lambda: runs its block in a restart group of its
// key, as a content lambda (composer, flags) or with a leading argument (argument, composer, flags).
public final class yn implements ComposableFunction, SuspendFunction {
    public final int key;
    public final Object block;

    public yn(int key, boolean tracked, Object block) {
        this.key = key;
        this.block = block;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Object result = ((ComposableFunction) block).invoke(((Composer) composer).startRestartGroup(key), changed);
        ((Composer) composer).endRestartGroup();
        return result;
    }

    @Override
    public Object invoke(Object argument, Object composer, Object changed) {
        Object result = ((SuspendFunction) block).invoke(argument, ((Composer) composer).startRestartGroup(key), changed);
        ((Composer) composer).endRestartGroup();
        return result;
    }
}
