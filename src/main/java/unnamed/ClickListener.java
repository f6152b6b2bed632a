package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Draws the dark card's meta-line icon: a plain disc in the given colour filling the canvas.
 */
public final class ClickListener implements Function1 {
    public final long color;

    public ClickListener(int kind, long color) {
        this.color = color;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope scope = (DrawScope) obj;
        long size = scope.getSize();
        scope.drawCircle(color, SizeUtils.minDimension(size) / 2.0f,
                (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (size >> 32)) / 2.0f) << 32
                        | Float.floatToRawIntBits(Float.intBitsToFloat((int) size) / 2.0f) & 4294967295L);
        return Unit.INSTANCE;
    }
}
