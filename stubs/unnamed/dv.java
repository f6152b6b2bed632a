package unnamed;

// Stand-in for Compose's Icon: records the icon, drawn in its tint.
public final class dv {
    public static void b(Object icon, long tint, Composer composer, int changed) {
        composer.leaf("Icon", null, null, tint, null, icon);
    }
}
