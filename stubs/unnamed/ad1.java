// Stand-in for Compose's Rect under a shrunk name: left a, top b, right c, bottom d; e is the zero rect.
package unnamed;

public final class ad1 {
    public static final ad1 e = new ad1(0f, 0f, 0f, 0f);
    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public ad1(float a, float b, float c, float d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
