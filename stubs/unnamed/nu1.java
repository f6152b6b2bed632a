package unnamed;

// Stand-in for Compose foundation's context-menu item that carries an icon (c).
public final class nu1 {
    public final Object c;

    public nu1(Object c) {
        this.c = c;
    }
}
