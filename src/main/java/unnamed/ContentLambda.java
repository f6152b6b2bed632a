/*
 * Three-argument content callback taking a ColorValue, a composer and change flags. Kinds 0 and 1
 * draw the captured Drawable through qb1.p.k; any other kind draws field c of the captured nu1 in
 * the given color through dv.b.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ContentLambda implements Function3 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object payload;

    public ContentLambda(int i, Object obj) {
        this.kind = i;
        this.payload = obj;
    }

    @Override
    public final Object invoke(Object a, Object b, Object c) {
        // The ColorValue cast happens before the switch, so every kind needs one as its first
        // argument or throws ClassCastException.
        long color = ((ColorValue) a).value;
        Composer composer = (Composer) b;
        int flags = ((Number) c).intValue();
        int i2 = kind;
        Unit unit = Unit.INSTANCE;
        Object obj = this.payload;

        switch (i2) {
            case 0:
                if (!composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    qb1.p.k((Drawable) obj, composer, 48);
                    break;
                }
            case 1:
                if (!composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    qb1.p.k((Drawable) obj, composer, 48);
                    break;
                }
            default:
                // When the caller left bits 1 and 2 unset, the color's own change state fills
                // them: 4 if changed, otherwise 2.
                if ((flags & 6) == 0) {
                    flags |= composer.changedLong(color) ? 4 : 2;
                }
                if (!composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
                    composer.skipToGroupEnd();
                } else {
                    // (flags << 3) & 112 moves bits 1 to 3 up to bits 4 to 6; e.g. flags 4 gives
                    // 32.
                    dv.b(((nu1) obj).c, color, composer, (flags << 3) & 112);
                }
                break;
        }
        return unit;
    }
}
