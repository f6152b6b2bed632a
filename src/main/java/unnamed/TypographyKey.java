package unnamed;

/**
 * The composition local the app's Typography is read from; without a provider the styles are 11,
 * 20 (bold) and 14 sp.
 */
public final class TypographyKey {
    public static final CompositionLocalKey local = new CompositionLocalKey(new Typography(
            new TextStyle(0L, JsonKt.sp(11), null, null, null, 0L, 0L),
            new TextStyle(0L, JsonKt.sp(20), FontWeight.bold, null, null, 0L, 0L),
            new TextStyle(0L, JsonKt.sp(14), null, null, null, 0L, 0L)));
}
