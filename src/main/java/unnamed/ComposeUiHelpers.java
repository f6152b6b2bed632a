package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The app's composable helpers.
 */
public final class ComposeUiHelpers {
    /** Canvas(modifier, onDraw): a leaf whose draw lambda gets a DrawScope when drawn. */
    public static void clickableItem(Modifier modifier, Function1 onDraw, Composer composer, int changed) {
        composer.leaf("Canvas", modifier, null, 0L, null, onDraw);
    }

    /**
     * The page screen, whose layout the app does not carry: a Page leaf with the component's text, the
     * theme state and the page state (the tracks and the select callback are only handed in).
     */
    public static void render(PageState pageState, java.util.ArrayList tracks, ThemeState themeState, String component,
            Function1 onSelect, Composer composer, int changed) {
        composer.leaf("Page", null, component, 0L, themeState, pageState);
    }
}
