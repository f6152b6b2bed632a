package unnamed;

/**
 * The theme state ComposeUiHelpers.render is given (no member of it is read).
 */
public final class ThemeState {
}
