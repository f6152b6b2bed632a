/*
 * Draw callback that strokes two connected segments forming a chevron, with stroke width 17% of
 * the smaller side of the draw area. Sizes and points are packed longs: the high 32 bits hold the
 * float bits of x, and the low 32 bits hold those of y. Points run from (f6·w, 0.1h) to (f5·w,
 * 0.5h) to (f6·w, 0.9h). Example: a 100×200 area that is not inverted gives (25,20) → (75,100) →
 * (25,180) with a stroke of 17.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ShimmerDrawer implements Function1 {
    public final boolean inverted;
    public final long phase;

    public ShimmerDrawer(long phase, boolean inverted) {
        this.inverted = inverted;
        this.phase = phase;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;

        drawScope.getClass();

        float strokeWidth = SizeUtils.minDimension(drawScope.getSize()) * 0.17f;

        boolean z = this.inverted;

        // Inverting swaps 0.25 and 0.75, so the chevron points the other way.
        float f5 = z ? 0.25f : 0.75f;
        float f6 = z ? 0.75f : 0.25f;

        long start;
        {
            float f8 = Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) * f6;

            float f9 = Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L)) * 0.1f;

            start = (long) Float.floatToRawIntBits(f8) << 32 | Float.floatToRawIntBits(f9) & 4294967295L;
        }

        long end;
        {
            float f10 = Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) * f5;

            float f11 = Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L)) * 0.5f;

            end = (long) Float.floatToRawIntBits(f10) << 32 | Float.floatToRawIntBits(f11) & 4294967295L;
        }

        long phaseValue = this.phase;

        // Both segments get the same phase value, stroke width and flags.
        DrawScope.drawSegment(drawScope, phaseValue, start, end, strokeWidth, 480);

        float f16 = Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) * f5;

        float f17 = Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L)) * 0.5f;

        long offset2 = (long) Float.floatToRawIntBits(f16) << 32 | Float.floatToRawIntBits(f17) & 4294967295L;

        float f19 = Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) * f6;

        float f20 = Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L)) * 0.9f;

        DrawScope.drawSegment(drawScope, phaseValue, offset2,
                (long) Float.floatToRawIntBits(f19) << 32 | Float.floatToRawIntBits(f20) & 4294967295L, strokeWidth, 480);

        return Unit.INSTANCE;
    }
}
