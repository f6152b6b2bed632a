package unnamed;

import kotlin.text.StringsKt;

// Stand-in for Kotlin's check that a string is a valid float (toFloatOrNull() != null).
public final class FloatSyntax {
    public static boolean isFloat(String text) {
        return StringsKt.toFloatOrNull(text) != null;
    }
}
