package unnamed;

import kotlin.jvm.functions.Function2;

// Stand-in for the outside theme the app wraps content in: provides the typography and composes the content.
public final class ItemsKt {
    public static void applyTheme(Header header, Config config, Footer footer, Typography typography,
            Function2 content, Composer composer, int changed) {
        composer.provide(TypographyKey.local, typography);
        content.invoke(composer, 0);
    }
}
