package unnamed;

import java.util.List;

import kotlin.text.StringsKt;

// Stand-in for Kotlin's string functions (trim, removePrefix, removeSuffix, split, isBlank), handing on to the stdlib.
public final class TextOps {
    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static String removePrefix(String text, CharSequence prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    public static String removeSuffix(String text, CharSequence suffix) {
        return StringsKt.removeSuffix(text, suffix);
    }

    public static List split(String text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static boolean isBlank(String text) {
        return StringsKt.isBlank(text);
    }
}
