package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Input to split and its match finder: nextMatch(input, from) gives the next match at or after
 * from as ColorStop(index, length), or null when there is none.
 */
public final class MatchSequence {
    public final CharSequence input;
    public final Function2 nextMatch;

    public MatchSequence(CharSequence input, Function2 nextMatch) {
        this.input = input;
        this.nextMatch = nextMatch;
    }
}
