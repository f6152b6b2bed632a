/*
 * Compose helpers for drawing a remote image and for turning CSS-like gradient text into brushes.
 * drawImageWithGradient keeps a bitmap in remembered state, starts a launched effect that loads it
 * by URL, and draws it cropped in a box, with optional desaturation, a scrim and a dark gradient
 * on top. parseFirstColor and parseLinearGradient both strip a "linear-gradient(...)" wrapper,
 * split it with splitTopLevelCommas and read colors with parseHexColor. rememberDotPattern builds
 * a tiled dot bitmap shader. It is cached both in the composer's slots and in the static dotCache,
 * which every caller shares.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function2;

public abstract class GradientBrushes {

    /**
     * Holds only the most recently built dot brush together with the color and density it was made
     * for. Each new color or density replaces it.
     */
    public static Triplet dotCache;
    /**
     * Full-desaturation filter built once and reused whenever grayscaleStrength is at least 0.999.
     */
    public static final ColorMatrixHolder grayscaleFilter;

    static {
        // An identity matrix with saturation set to 0 yields a grayscale matrix. The matrix is
        // also kept on the holder next to its filter.
        float[] matrix = ColorMatrices.createIdentity();
        ColorMatrices.setSaturation(matrix, 0.0F);
        ColorMatrixHolder filter = new ColorMatrixHolder(new ColorMatrixColorFilter(matrix));
        filter.matrix = matrix;
        grayscaleFilter = filter;
    }

    /**
     * Composable entry point. flags carries the caller's change bits, and bit 0x10 of imageFlags
     * marks grayscaleStrength as defaulted, which makes it 1.0. Each argument uses its own group
     * of change bits: URL at 0xe, scrim color at 0x70, desaturate at 0x380, strength at 0xe000. In
     * each group, the 4, 32, 256 or 16384 bit means changed and the 2, 16, 128 or 8192 bit means
     * unchanged.
     */
    public static final void drawImageWithGradient(String imageUrl, long scrimColor, boolean desaturate, Modifier modifier, float grayscaleStrength, Composer composer, int flags, int imageFlags) {
        composer.startRestartGroup(2107049529);
        int dirty = flags | (composer.changed(imageUrl) ? 4 : 2) | (composer.changedLong(scrimColor) ? 32 : 16) | (composer.changedBoolean(desaturate) ? 256 : 128);
        int strengthDefaulted = imageFlags & 0x10;
        int changed;
        // A defaulted strength gets both of its bits (0x6000) and is never compared with
        // changedFloat.
        if (strengthDefaulted != 0) {
            changed = dirty | 0x6000;
        } else {
            changed = dirty | (composer.changedFloat(grayscaleStrength) ? 16384 : 8192);
        }
        // The second argument is false only when every tested group holds exactly its unchanged
        // bit (the 0x2492 pattern). If shouldExecute refuses, the body is skipped with
        // skipToGroupEnd.
        if (composer.shouldExecute(changed & 1, (changed & 0x2493) != 9362)) {
            if (strengthDefaulted != 0) {
                grayscaleStrength = 1.0F;
            }
            Context context = (Context) composer.consume(LocalContextHolder.localContext);
            // Reading the launch counter here lets a change in it throw away the loaded bitmap and
            // restart loading.
            int launchCount = ImageCache.launchCount.getIntValue();
            int urlBits = changed & 0xe;
            // The loaded bitmap is dropped whenever the URL or the launch counter changes
            boolean stateInvalid = urlBits == 4 | composer.changedInt(launchCount);
            // rememberedValue hands out slots in call order, so these remember blocks must keep
            // the same order and count on every recomposition.
            Object stateSlot = composer.rememberedValue();
            EmptyValue empty = ComposerValues.empty;
            ColorMatrixHolder colorFilter = null;
            // A fresh state starts at null, so nothing is drawn until the loader stores a bitmap
            // in it.
            if (stateInvalid || stateSlot == empty) {
                stateSlot = ComposeUtils.mutableStateOf(null);
                composer.updateRememberedValue(stateSlot);
            }
            MutableState bitmapState = (MutableState) stateSlot;
            Object widthSlot = composer.rememberedValue();
            if (widthSlot == empty) {
                // Screen width is read once, at the first composition, and reused afterwards
                // without being read again.
                widthSlot = context.getResources().getDisplayMetrics().widthPixels;
                composer.updateRememberedValue(widthSlot);
            }
            int screenWidth = ((Number) widthSlot).intValue();
            Integer launchKey = launchCount;
            // The loader is rebuilt when the state object, the URL or the context changes, so it
            // always writes into the current state.
            boolean loaderInvalid = composer.changed(bitmapState) | urlBits == 4 | composer.changedInstance(context);
            Object loaderSlot = composer.rememberedValue();
            if (loaderInvalid || loaderSlot == empty) {
                ImageLoadCoroutine loader = new ImageLoadCoroutine(imageUrl, context, screenWidth, bitmapState, null);
                composer.updateRememberedValue(loader);
                loaderSlot = loader;
            }
            // URL and launch count go in as effect keys, together with the loader coroutine that
            // fills bitmapState.
            ColorMatrices.launchedEffect(imageUrl, launchKey, (Function2) loaderSlot, composer);
            // The image and its overlays sit in one layout node measured as a box aligned to the
            // top start.
            MeasurePolicy measurePolicy = ComposeDrawing.boxMeasurePolicy(ParamKeys.topStart, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier finalMod = CollectKt.materialize(composer, modifier);
            composer.startReusableNode();
            // A new node is created only while inserting; otherwise the existing node is reused
            // and its properties are set again.
            if (composer.inserting) {
                composer.createNode(NodeConstructors.layoutNode);
            } else {
                composer.useNode();
            }
            ComposeSetter.set(ParamKeys.setMeasurePolicy, composer, measurePolicy);
            ComposeSetter.set(ParamKeys.setLocalMap, composer, localMap);
            Integer boxedKeyHash = keyHash;
            ComposeSetter.set(ParamKeys.setKeyHash, composer, boxedKeyHash);
            ComposeSetter.syncKeyHash(composer);
            ComposeSetter.set(ParamKeys.setModifier, composer, finalMod);
            ImageBitmapWrapper bmp = (ImageBitmapWrapper) bitmapState.getValue();
            // Both branches open replace groups with distinct keys, so the composer can tell the
            // empty state from the drawn state.
            if (bmp == null) {
                composer.startReplaceGroup(-739246111);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-739246110);
                FillModifier fillModifier = SizeModifiers.fillMaxSize;
                // A color filter is applied only when desaturate is set. For example, strength 0.4
                // gives a new matrix with saturation 0.6, and strength 1.0 reuses grayscaleFilter.
                if (desaturate) {
                    if (grayscaleStrength >= 0.999F) {
                        colorFilter = GradientBrushes.grayscaleFilter;
                    } else {
                        float[] matrix = ColorMatrices.createIdentity();
                        ColorMatrices.setSaturation(matrix, 1.0F - grayscaleStrength);
                        colorFilter = new ColorMatrixHolder(new ColorMatrixColorFilter(matrix));
                        colorFilter.matrix = matrix;
                    }
                }
                AlignmentValue alignment = ParamKeys.center;
                // The painter is rebuilt only when a different bitmap object arrives, not on every
                // recomposition.
                boolean imageChanged = composer.changed(bmp);
                Object painterSlot = composer.rememberedValue();
                if (imageChanged || painterSlot == empty) {
                    Bitmap bitmap = bmp.bitmap;
                    int width = bitmap.getWidth();
                    // Packed size: width in the high 32 bits, height in the low 32 bits
                    long srcSize = bitmap.getHeight() & 0xffffffffL | (long) width << 32;
                    BitmapImagePainter painter = new BitmapImagePainter(bmp, srcSize);
                    painterSlot = painter;
                    painter.filterQuality = 1;
                    composer.updateRememberedValue(painterSlot);
                }
                // The image fills the box, centered, scaled by crop, with the optional filter.
                ImageComposables.image((BitmapImagePainter) painterSlot, fillModifier, alignment, ContentScales.crop, colorFilter, composer, 25016);
                if (desaturate) {
                    composer.startReplaceGroup(1164982488);
                    // Scrim alpha is half the strength, so strength 1.0 gives 0.5 and strength 0.6
                    // gives 0.3. This alpha replaces the alpha of scrimColor.
                    ComposeDrawing.box(ElementModifiers.backgroundColor(fillModifier, ColorValue.withAlpha(0.5F * grayscaleStrength, scrimColor), Colors.rectangleShape), composer, 0);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(1165080510);
                    composer.end(false);
                }
                // The gradient depends only on strength, not on desaturate, so a zero strength
                // removes it even for a color image.
                if (grayscaleStrength > 0.0F) {
                    composer.startReplaceGroup(1165297820);
                    // Dark vertical gradient whose opacity scales with the strength
                    ColorStop[] stops = new ColorStop[3];
                    Float top = 0.0F;
                    // Alphas are truncated after scaling. At strength 1.0 the three stops get 133,
                    // 153 and 194. At strength 0.5 they get 66, 76 and 97.
                    long topColor = Colors.fromRgba(2, 6, 9, (int) (133.0F * grayscaleStrength));
                    stops[0] = new ColorStop(top, new ColorValue(topColor));
                    Float middle = 0.6F;
                    long middleColor = Colors.fromRgba(2, 6, 9, (int) (153.0F * grayscaleStrength));
                    stops[1] = new ColorStop(middle, new ColorValue(middleColor));
                    Float bottom = 1.0F;
                    long bottomColor = Colors.fromRgba(2, 6, 9, (int) (194.0F * grayscaleStrength));
                    stops[2] = new ColorStop(bottom, new ColorValue(bottomColor));
                    ComposeDrawing.box(ElementModifiers.background(fillModifier, EmptyValue.verticalGradient(stops)), composer, 0);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(1165730270);
                    composer.end(false);
                }
                // Closes the replace group opened for the drawn branch.
                composer.end(false);
            }
            // Closes the layout node started by startReusableNode.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope means the composer may rerun this function alone, so it is given a
        // restarter holding all the original arguments.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ImageWithGradientRestarter(imageUrl, scrimColor, desaturate, modifier, grayscaleStrength, flags, imageFlags);
        }
    }

    /**
     * Returns the color of the first comma-separated entry that does not end in "deg" and whose
     * first space-separated word is a hex color. Null or unusable input yields
     * ColorDefaults.defaultColor.
     */
    public static long parseFirstColor(String gradient) {
        long fallback = ColorDefaults.defaultColor;
        if (gradient != null) {
            String inner = TextOps.trim(gradient).toString();
            if (inner != null) {
                // For example, "linear-gradient(90deg, #fff 0%, #000 100%)" becomes ["90deg",
                // "#fff 0%", "#000 100%"], and the result is white from "#fff".
                ArrayList parts = splitTopLevelCommas(TextOps.removeSuffix(TextOps.removePrefix(inner, "linear-gradient("), ")"));
                int size = parts.size();
                int i = 0;
                while (i < size) {
                    Object part = parts.get(i);
                    i++;
                    String token = (String) part;
                    // Every entry ending in "deg" is skipped, not only the first.
                    if (!TextMatching.endsWith(token, "deg")) {
                        ColorValue color = parseHexColor((String) ListOps.first(TextOps.split(token, new String[]{" "})));
                        if (color != null) {
                            return color.value;
                        }
                    }
                }
                return fallback;
            }
        }
        return fallback;
    }

    /**
     * Builds a brush from gradient text. A missing, empty or colorless input, or a single color,
     * gives a LinearBrush of two equal colors. Two or more colors give an AngledGradientBrush.
     */
    public static BrushBase parseLinearGradient(String gradient) {
        long fallback = ColorDefaults.defaultColor;
        if (gradient != null) {
            String inner = TextOps.trim(gradient).toString();
            if (inner != null) {
                ArrayList parts = splitTopLevelCommas(TextOps.removeSuffix(TextOps.removePrefix(inner, "linear-gradient("), ")"));
                List split = parts;
                if (parts.isEmpty()) {
                    List colors = ListFactory.listOf(new ColorValue[]{new ColorValue(fallback), new ColorValue(fallback)});
                    return new LinearBrush(colors, null, 0L, 9187343241974906880L);
                }
                String firstToken = (String) ListOps.first(split);
                // Only the first entry can be an angle. The angle defaults to 180 degrees and
                // keeps that value if the number does not parse, but the entry is still dropped.
                boolean hasAngle = TextMatching.endsWith(firstToken, "deg");
                float angleDeg = 180.0F;
                if (hasAngle) {
                    String angleText = TextOps.trim(TextOps.removeSuffix(firstToken, "deg")).toString();
                    Float parsedAngle;
                    try {
                        if (FloatSyntax.isFloat(angleText)) {
                            parsedAngle = Float.parseFloat(angleText);
                        } else {
                            parsedAngle = null;
                        }
                    } catch (NumberFormatException e) {
                        parsedAngle = null;
                    }
                    if (parsedAngle != null) {
                        angleDeg = parsedAngle;
                    }
                    split = ListOps.dropFirst(split);
                }
                ArrayList stops = new ArrayList<>();
                Iterator iterator = split.iterator();
                int idx = 0;
                while (iterator.hasNext()) {
                    Object token = iterator.next();
                    int nextIdx = idx + 1;
                    // Guards the running index against integer overflow before it is used as a
                    // position.
                    if (idx < 0) {
                        ListFactory.throwIndexOverflow();
                        throw null;
                    }
                    // Splitting on spaces and dropping blank pieces means repeated spaces between
                    // color and position do no harm.
                    Iterable pieces = TextOps.split((String) token, new String[]{" "});
                    ArrayList parts2 = new ArrayList<>();
                    for (Object piece : pieces) {
                        if (!TextOps.isBlank((String) piece)) {
                            parts2.add(piece);
                        }
                    }
                    String firstPart = (String) ListOps.firstOrNull(parts2);
                    if (firstPart != null) {
                        ColorValue color = parseHexColor(firstPart);
                        if (color != null) {
                            String secondPart = (String) ListOps.getOrNull(1, parts2);
                            float posNum;
                            float total;
                            if (secondPart != null) {
                                String percentText = TextOps.removeSuffix(secondPart, "%");
                                Float percent;
                                try {
                                    if (FloatSyntax.isFloat(percentText)) {
                                        percent = Float.parseFloat(percentText);
                                    } else {
                                        percent = null;
                                    }
                                } catch (NumberFormatException e) {
                                    percent = null;
                                }
                                // An explicit percentage becomes a fraction: "50%" gives 0.5. It
                                // is not clamped, so "150%" gives 1.5.
                                if (percent != null) {
                                    posNum = percent;
                                    total = 100.0F;
                                } else {
                                    posNum = idx;
                                    // The fallback position is idx / max(n - 1, 1), where n counts
                                    // every entry left after the angle, including ones that had no
                                    // valid color. With three entries the offsets are 0, 0.5 and
                                    // 1.
                                    total = Math.max(split.size() - 1, 1);
                                }
                            } else {
                                // Without an explicit position the stops are spread evenly
                                posNum = idx;
                                total = Math.max(split.size() - 1, 1);
                            }
                            Float offset = posNum / total;
                            stops.add(new ColorStop(offset, color));
                        }
                    }
                    idx = nextIdx;
                }
                // Every entry failed to parse as a color, so the brush falls back to the default
                // color.
                if (stops.isEmpty()) {
                    List colors = ListFactory.listOf(new ColorValue[]{new ColorValue(fallback), new ColorValue(fallback)});
                    return new LinearBrush(colors, null, 0L, 9187343241974906880L);
                }
                // One stop cannot form a gradient, so its color is repeated to make a solid brush.
                if (stops.size() == 1) {
                    List colors = ListFactory.listOf(new ColorValue[]{(ColorValue) ((ColorStop) stops.get(0)).second, (ColorValue) ((ColorStop) stops.get(0)).second});
                    return new LinearBrush(colors, null, 0L, 9187343241974906880L);
                }
                return new AngledGradientBrush(angleDeg, ListOps.sortedWith(stops, new IndexedComparator(13)));
            }
        }
        List colors = ListFactory.listOf(new ColorValue[]{new ColorValue(fallback), new ColorValue(fallback)});
        return new LinearBrush(colors, null, 0L, 9187343241974906880L);
    }

    /**
     * Accepts 3, 6 or 8 hex digits after trimming and removing one leading '#'. Any other length,
     * any non-hex character or an empty string returns null.
     */
    public static final ColorValue parseHexColor(String text) {
        String hex = TextOps.removePrefix(TextOps.trim(text).toString(), "#");
        // Only hex digits can form a color
        for (int i = 0; i < hex.length(); i++) {
            if (Character.digit(hex.charAt(i), 16) < 0) {
                return null;
            }
        }
        int length = hex.length();
        if (length != 3) {
            if (length != 6) {
                if (length != 8) {
                    return null;
                }
                // Eight digits are parsed as given, so the first two are alpha: "80ff0000" has
                // alpha 0x80.
                Checks.checkRadix(16);
                long argb = Colors.colorFromLong(Long.parseLong(hex, 16));
                return new ColorValue(argb);
            }
            // Six digits get an opaque "ff" alpha in front: "1a2b3c" becomes "ff1a2b3c".
            String withAlpha = "ff".concat(hex);
            Checks.checkRadix(16);
            long argb = Colors.colorFromLong(Long.parseLong(withAlpha, 16));
            return new ColorValue(argb);
        }
        // Short form: every digit is doubled, e.g. "abc" -> "aabbcc"
        ArrayList doubled = new ArrayList<>(hex.length());
        for (int i = 0; i < hex.length(); i++) {
            char ch = hex.charAt(i);
            doubled.add("" + ch + ch);
        }
        // The doubled digits are joined with no separator and given an opaque alpha: "abc" becomes
        // "ffaabbcc".
        String withAlpha = "ff".concat(ListOps.joinToString(doubled, "", null, null, null, 62));
        Checks.checkRadix(16);
        long argb = Colors.colorFromLong(Long.parseLong(withAlpha, 16));
        return new ColorValue(argb);
    }

    /**
     * Returns a tiling dot-pattern brush for the color and the current density. The composer slot
     * avoids work while both stay the same, and the static dotCache lets a new slot reuse the last
     * brush built anywhere.
     */
    public static final ShaderBrushBase rememberDotPattern(long color, Composer composer) {
        float density = ((Density) composer.consume(CompositionLocals.density)).getDensity();
        boolean changed = composer.changedLong(color) | composer.changedFloat(density);
        Object slot = composer.rememberedValue();
        if (changed || slot == ComposerValues.empty) {
            Triplet cached = GradientBrushes.dotCache;
            ShaderBrushBase brush;
            build: {
                // Reuse the last brush when color and density are unchanged
                if (cached != null) {
                    long cachedColor = ((ColorValue) cached.first).value;
                    float cachedDensity = cached.second.floatValue();
                    brush = (ShaderBrushBase) cached.third;
                    // A cache hit leaves the block with the cached brush already assigned, so no
                    // new bitmap is drawn.
                    if (ULongs.equal(cachedColor, color) && cachedDensity == density) {
                        break build;
                    }
                }
                // The tile is 7×9 dp scaled by density, but never smaller than 7×9 pixels. Density
                // 2.75 gives 19×24 after truncation.
                int pw = (int) (7.0F * density);
                if (pw < 7) {
                    pw = 7;
                }
                int ph = (int) (9.0F * density);
                if (ph < 9) {
                    ph = 9;
                }
                Bitmap bitmap = Bitmap.createBitmap(pw, ph, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                // The dot uses the given color with its alpha cut to 30 percent.
                int dotColor = Colors.toArgb(ColorValue.withAlpha(ColorValue.alphaOf(color) * 0.3F, color));
                Paint paint = new Paint(1);
                // The dot center sits at 21 percent of the tile width and 31 percent of its
                // height.
                float cx = pw * 0.21F;
                float cy = ph * 0.31F;
                paint.setColor(dotColor);
                paint.setStyle(Paint.Style.FILL);
                // The filled dot has a radius of 0.7 density. The ring drawn next has a radius of
                // 2.4 density and a stroke width equal to the dot radius.
                float radius = 0.7F * density;
                canvas.drawCircle(cx, cy, radius, paint);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(radius);
                // Rings repeated into the neighbouring tiles so the pattern wraps seamlessly
                for (int dx = -1; dx < 2; dx++) {
                    for (int dy = -1; dy < 2; dy++) {
                        canvas.drawCircle(dx * pw + cx, dy * ph + cy, density * 2.4F, paint);
                    }
                }
                ImageBitmapWrapper image = new ImageBitmapWrapper(bitmap);
                BitmapShader shader = new BitmapShader(BitmapConversions.asAndroidBitmap(image), ColorMatrices.toTileMode(1), ColorMatrices.toTileMode(1));
                brush = new BitmapShaderBrush(shader);
                // Replaces the shared cache entry, so only the latest color and density pair is
                // kept.
                GradientBrushes.dotCache = new Triplet(new ColorValue(color), density, brush);
            }
            slot = brush;
            composer.updateRememberedValue(slot);
        }
        return (ShaderBrushBase) slot;
    }

    /**
     * Splits on commas outside parentheses, trims each piece and drops empty ones. For example,
     * "90deg, rgba(0,0,0,1), ,#000" gives ["90deg", "rgba(0,0,0,1)", "#000"].
     */
    public static final ArrayList splitTopLevelCommas(String str) {
        ArrayList result = new ArrayList<>();
        StringBuilder current = new StringBuilder();
        int length = str.length();
        int j = 0;
        int depth = 0;
        for (int index = 0; index < length; index++) {
            char ch = str.charAt(index);
            if (ch == '(') {
                depth++;
                current.append(ch);
            } else if (ch == ')') {
                // After an unmatched ')', depth stays below zero, so every later comma stays
                // inside the current piece.
                depth--;
                current.append(ch);
            } else if (ch == ',' && depth == 0) {
                result.add(current.toString());
                current.setLength(0);
            } else {
                current.append(ch);
            }
        }
        // Text after the last split comma is kept only if it is not empty. Empty pieces between
        // commas are removed by the filter below.
        if (current.length() > 0) {
            result.add(current.toString());
        }
        ArrayList trimmed = new ArrayList<>(CollectionSizes.sizeOrDefault(result, 10));
        int size = result.size();
        int k = 0;
        while (k < size) {
            Object item = result.get(k);
            k++;
            trimmed.add(TextOps.trim((String) item).toString());
        }
        ArrayList nonEmpty = new ArrayList<>();
        int trimmedSize = trimmed.size();
        while (j < trimmedSize) {
            Object item = trimmed.get(j);
            j++;
            if (((String) item).length() > 0) {
                nonEmpty.add(item);
            }
        }
        return nonEmpty;
    }
}
