package unnamed;

// Stand-in for Compose's TextDecoration; c is the underline.
public final class wu1 {
    public static final wu1 c = new wu1();
}
