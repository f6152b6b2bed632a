package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The film-strip pieces around a card: the perforated side strip, the dark card's frame count,
 * the top-end action button, the modifier that draws over a box's content, and the card's colour
 * and rectangle shape helpers.
 */
public final class ColorUtils {
    public static final Shape rectShape = Colors.rectangleShape;

    /**
     * A strip of film base with a column of perforations, drawn on a canvas. Mask bits 2 and 4 mean
     * the strip and hole colours were not passed: near black and off white.
     */
    public static void sideStrip(Modifier modifier, long stripColor, long holeColor, Composer composer, int changed, int mask) {
        long strip = (mask & 2) != 0 ? color(4279505940L) : stripColor;
        long hole = (mask & 4) != 0 ? color(4294242794L) : holeColor;
        ComposeUiHelpers.clickableItem(modifier, obj -> {
            DrawScope scope = (DrawScope) obj;
            long size = scope.getSize();
            float width = Float.intBitsToFloat((int) (size >> 32));
            float height = Float.intBitsToFloat((int) size);
            float unit = scope.getDensity();
            scope.drawRect(strip, 0L, size);
            // A 10 x 8 hole every 14 units, centred across the strip.
            for (float y = 3.0f * unit; y + 8.0f * unit <= height; y += 14.0f * unit) {
                scope.drawRect(hole, pack((width - 10.0f * unit) / 2.0f, y), pack(10.0f * unit, 8.0f * unit));
            }
            return Unit.INSTANCE;
        }, composer, 0);
    }

    /** The frame count under a dark card, lined up with the card after the strip and the gap. */
    public static void countBadge(int count, float gap, Composer composer, int changed) {
        TextKt.Text(TextHelpers.groupDigits(String.valueOf(count)), CollectKt.paddingSides(ModifierCompanion.INSTANCE, 26.0f + gap, 6.0f, 0.0f, 0.0f, 12),
                ColorDefaults.defaultColor, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                ((Typography) composer.consume(TypographyKey.local)).label, composer, 0, 0, 131064);
    }

    /** A 36-unit clickable box that runs onClick while enabled; mask bit 8 means no modifier was passed. */
    public static void actionButton(boolean enabled, int padding, Function0 onClick, Modifier modifier, Composer composer, int changed, int mask) {
        Modifier base = (mask & 8) != 0 ? ModifierCompanion.INSTANCE : modifier;
        ComposeDrawing.box(ClickableKt.clickable(CollectKt.padding(SizeModifiers.size(base, 36.0f), padding), enabled, null, onClick, 0), composer, 0);
    }

    /** Modifier.drawWithContent: the content first, then onDraw over it. */
    public static Modifier drawOver(Modifier modifier, Function1 onDraw) {
        return modifier.with("drawWithContent", onDraw);
    }

    /** Color(0xAARRGGBB). */
    public static long color(long argb) {
        return Colors.colorFromLong(argb);
    }

    private static long pack(float x, float y) {
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 4294967295L;
    }
}
