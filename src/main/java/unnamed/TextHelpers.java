/*
 * Static helpers: composable rendering of text blocks, annotated span building, number, duration
 * and clock formatting, HTTP status line parsing and packing float pairs into longs. renderList
 * emits layout nodes for each block and calls buildAnnotatedText to turn span lists into styled,
 * linkable text. formatNumberString and formatClockOrYear both use groupDigits for separators.
 * removeFromMap updates a linked persistent map held in the shared flow uc1.z with a
 * compare-and-set retry loop.
 */
package unnamed;

import java.net.ProtocolException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.math.MathKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import okhttp3.Protocol;
import okhttp3.internal.http.StatusLine;

public abstract class TextHelpers {
    /**
     * Renders items as a column, with a 14-unit spacer before every block after the first. "ul"
     * blocks become rows prefixed by an em dash, with 6 units between bullets. "note" uses
     * theme.accent and a FontStyle(1) style; anything else uses theme.body.
     */
    public static final void renderList(ArrayList items, TextStyle style, Composer composer, int changed) {
        // Closed by endRestartGroup at the end, whether the body runs or is skipped.
        composer.startRestartGroup(-1869044946);
        // items is checked with changedInstance and style with changed; each sets 4 or 2 and 32 or 16 respectively.
        int $dirty = changed | (composer.changedInstance(items) ? 4 : 2) | (composer.changed(style) ? 32 : 16);
        // Skipping needs dirty & 19 == 18; e.g. changed 0 with items and style both unchanged
        // gives 2 | 16 = 18.
        if (composer.shouldExecute($dirty & 1, ($dirty & 19) != 18)) {
            composer.startDefaults();
            // With bit 0 of changed set and defaults still valid, skipToGroupEnd runs inside the
            // defaults section; the section is opened and closed either way.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            // Accent and body colors come from the nearest provided TextColors, read on each run
            // of the body.
            TextColors theme = (TextColors) composer.consume(TextColorsKey.local);
            VerticalArrangement topStart = Arrangement.top;
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(topStart, ParamKeys.start, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            ModifierCompanion emptyModifier = ModifierCompanion.INSTANCE;
            Modifier modifiedElement = CollectKt.materialize(composer, emptyModifier);
            ComposeRuntime.INSTANCE.getClass();
            // Node setup repeated for the ul column and each bullet row: create a node when
            // inserting, otherwise reuse the current one, then apply measure policy, locals, key
            // hash and modifier. Each startReusableNode is closed by an end(true).
            composer.startReusableNode();
            NodeFactory factory = NodeConstructors.layoutNode;
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeSetter.set(ParamKeys.setMeasurePolicy, composer, measurePolicy);
            ComposeSetter.set(ParamKeys.setLocalMap, composer, localMap);
            ComposeSetter.set(ParamKeys.setCompositeHash, composer, compositeKeyHash);
            ComposeSetter.syncHash(composer);
            ComposeSetter.set(ParamKeys.setModifier, composer, modifiedElement);
            // Wraps the whole item loop; closed by the end(false) after the loop, followed by
            // end(true) for the outer column node.
            composer.startReplaceGroup(-1353124480);
            int size = items.size();
            int index = 0;
            int position = 0;
            // position drives the walk while index numbers the items; both advance by one per
            // item, so the spacer goes before every item except item 0.
            while (position < size) {
                Object element = items.get(position);
                position++;
                int nextIndex = index + 1;
                // index goes negative only after int overflow, which ends in throwIndexOverflow or a thrown
                // NullPointerException.
                if (index < 0) {
                    ListFactory.throwIndexOverflow();
                    throw null;
                }
                Block item = (Block) element;
                if (index > 0) {
                    // Every startReplaceGroup here is matched by the end(false) below, so both branches open and
                    // close exactly one group.
                    composer.startReplaceGroup(-1694726852);
                    float f = 14;
                    ResultKt.Spacer(composer, SizeModifiers.height(emptyModifier, f));
                } else {
                    composer.startReplaceGroup(-996896028);
                }
                composer.end(false);
                // type is compared with equals, so a null type throws NullPointerException.
                String kind = item.type;
                List spans = item.spans;
                if (kind.equals("ul")) {
                    // A ul block nests a column with one row per bullet; the three ends after the
                    // bullet loop close the bullet group, the column node and this group, in that
                    // order.
                    composer.startReplaceGroup(-1694723718);
                    MeasurePolicy listPolicy = ColumnKt.columnMeasurePolicy(topStart, ParamKeys.start, composer, 0);
                    int listKeyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap listLocals = composer.currentCompositionLocalMap();
                    Modifier listModifier = CollectKt.materialize(composer, emptyModifier);
                    ComposeRuntime.INSTANCE.getClass();
                    composer.startReusableNode();
                    NodeFactory factory2 = NodeConstructors.layoutNode;
                    if (composer.inserting) {
                        composer.createNode(factory2);
                    } else {
                        composer.useNode();
                    }
                    ComposeSetter.set(ParamKeys.setMeasurePolicy, composer, listPolicy);
                    ComposeSetter.set(ParamKeys.setLocalMap, composer, listLocals);
                    ComposeSetter.set(ParamKeys.setCompositeHash, composer, listKeyHash);
                    ComposeSetter.syncHash(composer);
                    ComposeSetter.set(ParamKeys.setModifier, composer, listModifier);
                    composer.startReplaceGroup(1916006865);
                    int bulletIndex = 0;
                    // Each bullet is a span list, turned into text by buildAnnotatedText like an
                    // ordinary block.
                    for (Object bullet : item.items) {
                        int index2 = bulletIndex++;
                        if (index2 < 0) {
                            ListFactory.throwIndexOverflow();
                            throw null;
                        }
                        List subItem = (List) bullet;
                        if (index2 > 0) {
                            composer.startReplaceGroup(-1130091244);
                            float f2 = 6;
                            ResultKt.Spacer(composer, SizeModifiers.height(emptyModifier, f2));
                        } else {
                            composer.startReplaceGroup(-673062325);
                        }
                        composer.end(false);
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.start, ParamKeys.top, composer, 0);
                        int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
                        Modifier rowModifier = CollectKt.materialize(composer, emptyModifier);
                        ComposeRuntime.INSTANCE.getClass();
                        composer.startReusableNode();
                        NodeFactory factory3 = NodeConstructors.layoutNode;
                        if (composer.inserting) {
                            composer.createNode(factory3);
                        } else {
                            composer.useNode();
                        }
                        ComposeSetter.set(ParamKeys.setMeasurePolicy, composer, rowPolicy);
                        ComposeSetter.set(ParamKeys.setLocalMap, composer, rowLocals);
                        ComposeSetter.set(ParamKeys.setCompositeHash, composer, rowKeyHash);
                        ComposeSetter.syncHash(composer);
                        ComposeSetter.set(ParamKeys.setModifier, composer, rowModifier);
                        // $dirty << 18 & 0x1c00000 moves style's change bits 4 to 6 into bits 22
                        // to 24 of the second flags word; e.g. 32 becomes 0x800000.
                        TextKt.Text("\u2014 ", null, theme.accent, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 6,
                                $dirty << 18 & 0x1c00000, 131066);
                        // This overload gets style's bits shifted by 21 into bits 25 to 27
                        // instead; e.g. 32 becomes 0x4000000.
                        TextKt.Text(buildAnnotatedText(subItem), null, theme.body, 0L, null, 0L, 0L, 0, false, 0, 0, null, null,
                                style, composer, 0, $dirty << 21 & 0xe000000, 262138);
                        // Closes the row node for this bullet.
                        composer.end(true);
                    }
                    composer.end(false);
                    composer.end(true);
                    composer.end(false);
                } else if (kind.equals("note")) {
                    composer.startReplaceGroup(-996430346);
                    AnnotatedString text = buildAnnotatedText(spans);
                    TextStyle withStyle = TextStyle.copy(style, 0L, 0L, null, new FontStyle(1), null, 0L, 0L, null, 16777207);
                    // Flags are 0 because withStyle is a fresh copy, so style's own change bits
                    // are not forwarded.
                    TextKt.Text(text, null, theme.accent, 0L, null, 0L, 0L, 0, false, 0, 0, null, null, withStyle, composer, 0, 0, 262138);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-996236503);
                    TextKt.Text(buildAnnotatedText(spans), null, theme.body, 0L, null, 0L, 0L, 0, false, 0, 0, null, null, style,
                            composer, 0, $dirty << 21 & 0xe000000, 262138);
                    composer.end(false);
                }
                index = nextIndex;
            }
            // Closes the item-loop group, then the outer column node.
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope end = composer.endRestartGroup();
        if (end != null) {
            // The restart block keeps the original changed value, not dirty, together with items
            // and style.
            end.updateBlock = new RecomposeBlock(changed, 19, items, style);
        }
    }

    /**
     * Throws NullPointerException on a null list. Bold maps to weight FontWeight.bold and italic to
     * FontStyle(1); other attributes stay unset.
     */
    public static final AnnotatedString buildAnnotatedText(List list) {
        // Each span pushes its own style before appending its text and pops it right after, so a
        // style covers only its span.
        list.getClass();
        AnnotatedStringBuilder builder = new AnnotatedStringBuilder();
        for (Span it : (List<Span>) list) {
            FontWeight weight = it.bold ? FontWeight.bold : null;
            FontStyle fontStyle = it.italic ? new FontStyle(1) : null;
            SpanStyle spanStyle = new SpanStyle(0L, 0L, weight, fontStyle, null, null, null, 0L, null, null, null, 0L, null, null, 65523);
            String link = it.href;
            StringBuilder sb = builder.text;
            if (link != null) {
                // Links also get an underline through their link styles, on top of the span's bold
                // or italic style.
                SpanStyle linkStyle = new SpanStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, TextDecoration.underline, null, 61439);
                TextLinkStyles linkStyles = new TextLinkStyles(linkStyle, null, null, null);
                LinkAnnotation linkAnnotation = new LinkAnnotation(link, linkStyles);
                // The range is created with the current text length and added to both openRanges
                // and ranges; its openRanges index is what the outer pop receives.
                MutableRange range = new MutableRange(linkAnnotation, sb.length(), 0, 12);
                ArrayList annotations = builder.openRanges;
                annotations.add(range);
                builder.ranges.add(range);
                int linkIndex = annotations.size() - 1;
                // Nested finally blocks pop the style before the link range, the reverse of their
                // opening order, even if append throws.
                try {
                    int pushStyle = builder.pushStyle(spanStyle);
                    try {
                        sb.append(it.text);
                    } finally {
                        builder.pop(pushStyle);
                    }
                } finally {
                    builder.pop(linkIndex);
                }
            } else {
                int pushStyle2 = builder.pushStyle(spanStyle);
                try {
                    sb.append(it.text);
                } finally {
                    builder.pop(pushStyle2);
                }
            }
        }
        return builder.toAnnotatedString();
    }

    /**
     * Throws NullPointerException carrying message when obj is null; otherwise does nothing.
     */
    public static void checkNotNull(Object obj, String message) {
        if (obj == null) {
            throw new NullPointerException(message);
        }
    }

    /**
     * Unless node.e.r is false, which gives ad1.e, both paths start from qi0.T(node, 8): local
     * asks it for t1(), while the other path passes it to e82.J(...).L together with clipBounds,
     * which only that path uses.
     */
    public static final ad1 computeBounds(wu0 node, boolean local, boolean clipBounds) {
        if (!node.e.r) {
            return ad1.e;
        }
        if (!local) {
            dz0 coordinator = qi0.T(node, 8);
            return e82.J(coordinator).L(coordinator, clipBounds);
        }
        return qi0.T(node, 8).t1();
    }

    public static final Object awaitResult(PooledConnection source, String str, kotlin.coroutines.Continuation frame) {
        // If usePrepared suspends, its COROUTINE_SUSPENDED marker is passed back unchanged so the
        // caller suspends as well.
        Object result = source.usePrepared(str, new eo1(21), frame);
        // Any non-suspended result is discarded and replaced by Unit.
        if (result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return kotlin.Unit.INSTANCE;
        }
        return result;
    }

    /**
     * Rounds to the nearest unit with halves away from zero and right-aligns in six characters;
     * every suffix is three characters wide, including " s " with its trailing space. E.g.
     * 1,234,567 ns gives (1,234,567 + 500,000) / 1,000,000 = 1, shown as "  1 ms".
     */
    public static final String formatDuration(long ns) {
        String humanReadable;
        // Negative values subtract half a unit because Java division truncates toward zero; e.g.
        // -1,500 ns gives -2,000 / 1,000 = -2 µs.
        if (ns <= -999500000) {
            humanReadable = String.valueOf((ns - 500000000) / 1000000000) + " s ";
        } else if (ns <= -999500) {
            humanReadable = String.valueOf((ns - 500000) / 1000000) + " ms";
        } else if (ns <= 0) {
            humanReadable = String.valueOf((ns - 500) / 1000) + " \u00b5s";
        } else if (ns < 999500) {
            humanReadable = String.valueOf((ns + 500) / 1000) + " \u00b5s";
        } else if (ns < 999500000) {
            humanReadable = String.valueOf((ns + 500000) / 1000000) + " ms";
        } else {
            humanReadable = String.valueOf((ns + 500000000) / 1000000000) + " s ";
        }
        return String.format("%6s", Arrays.copyOf(new Object[]{humanReadable}, 1));
    }

    /**
     * roundToLong throws IllegalArgumentException for NaN, and a null type throws
     * NullPointerException at equals.
     */
    public static final String formatClockOrYear(double value, String type) {
        long valueLong = MathKt.roundToLong(value);
        if (type.equals("clock")) {
            // minutes since midnight, wrapped into a single day
            long minutesInDay = ((valueLong % 1440) + 1440) % 1440;
            // The double modulo maps negatives into 0 to 1439: -30 becomes 1410, shown as 23:30,
            // and 1500 becomes 60, shown as 01:00.
            long hours = minutesInDay / 60;
            long minutes = minutesInDay % 60;
            return String.format("%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(hours), Long.valueOf(minutes)}, 2));
        } else {
            switch (type) {
                case "year":
                    return String.valueOf(valueLong);
                // Types other than clock and year get digit grouping.
                default:
                    return groupDigits(String.valueOf(valueLong));
            }
        }
    }

    /**
     * Returns measurable.j() when it is an hg1, and null for anything else, including null.
     */
    public static final hg1 asTextInfo(tt0 measurable) {
        Object source = measurable.j();
        if (source instanceof hg1) {
            return (hg1) source;
        }
        return null;
    }

    /**
     * Returns info.a, or 0 for null, so it takes asTextInfo's result directly.
     */
    public static final float getFontSizeOrZero(hg1 info) {
        if (info != null) {
            return info.a;
        }
        return 0.0F;
    }

    /**
     * Returns the largest power of ten dividing the rounded absolute value, capped at 10^12; 0
     * returns 1. E.g. 4500: 10 and 100 divide it, 1000 leaves 500, so the result is 100.
     */
    public static final double largestPowerOfTen(double value) {
        long valueLong = Math.abs(MathKt.roundToLong(value));
        if (valueLong == 0L) {
            return 1.0d;
        }
        long p = 1;
        // The cap keeps p * 10 at most 10^13, well inside long range.
        while (p < 1_000_000_000_000L && valueLong % (p * 10) == 0L) {
            p *= 10;
        }
        return p;
    }

    /**
     * Inserts char 8239 between two digits whenever the characters counted from the current one to
     * the end of the whole string are a multiple of three. E.g. "-12345": at '3' six minus three
     * leaves three, giving -12, separator, 345.
     */
    public static final String groupDigits(String value) {
        StringBuilder sb = new StringBuilder();
        int i = 0;
        for (char c : value.toCharArray()) {
            if (i > 0 && Character.isDigit(value.charAt(i - 1)) && Character.isDigit(c)) {
                if ((value.length() - i) % 3 == 0) {
                    sb.append((char) 8239);
                }
            }
            sb.append(c);
            i++;
        }
        return sb.toString();
    }

    /**
     * Maps single-bit types 1 to 512 to their bit position, so 64 gives 6. Any other value is
     * passed to Requirements.throwIllegalArgument, which throws IllegalArgumentException.
     */
    public static int typeToIndex(int type) {
        if (type == 1) {
            return 0;
        } else if (type == 2) {
            return 1;
        } else if (type == 4) {
            return 2;
        } else if (type == 8) {
            return 3;
        } else if (type == 16) {
            return 4;
        } else if (type == 32) {
            return 5;
        } else if (type == 64) {
            return 6;
        } else if (type == 128) {
            return 7;
        } else if (type == 256) {
            return 8;
        } else if (type != 512) {
            Requirements.throwIllegalArgument(StringConcat.withNumber("type needs to be >= FIRST and <= LAST, type=", type));
            return 0;
        } else {
            return 9;
        }
    }

    /**
     * Reads a 5-bit field starting at shift; e.g. word 864, shift 5: 864 >> 5 = 27, masked to 27.
     * The arithmetic shift copies the sign bit in for negative words.
     */
    public static final int extractBits(int word, int shift) {
        return (word >> shift) & 31;
    }

    public static final void invalidate(lk1 node) {
        qi0.V(node).G();
    }

    /**
     * Logs at FINE the queue name, a space, str left-justified to 22 characters, a colon and the
     * task name; e.g. queue Q, str starting, task t gives "Q starting" plus 14 spaces, then ": t".
     */
    public static final void logFine(RunnerTask task, RunnerQueue queue, String str) {
        StringBuilder message = new StringBuilder(queue.name);
        message.append(' ');
        message.append(String.format("%-22s", Arrays.copyOf(new Object[]{str}, 1)));
        message.append(": ");
        message.append(task.name);
        TaskRunner.LOGGER.fine(message.toString());
    }

    /**
     * Walks the j chain from ((wu0) delegate).e.j and returns the first node whose g shares a bit
     * with mask. An h test on that first node can reject the walk up front, and a node with bit
     * value 2 in g ends it with null, checked before mask: with mask 4 a node with g 6 yields
     * null.
     */
    public static final wu0 findNodeWithFlags(kv delegate, int mask) {
        wu0 node = ((wu0) delegate).e.j;
        if (node != null && (node.h & mask) != 0) {
            while (node != null) {
                int flags = node.g;
                if ((flags & 2) != 0) {
                    return null;
                }
                if ((flags & mask) != 0) {
                    return node;
                }
                node = node.j;
            }
            return null;
        }
        return null;
    }

    /**
     * Accepts "HTTP/1." plus 0 or 1 and a space with the code at index 9, or "ICY " with the code
     * at index 4 treated as HTTP/1.0; anything else throws ProtocolException. E.g. "HTTP/1.1 200
     * OK" yields HTTP_1_1, 200 and reason OK.
     */
    public static StatusLine parseStatusLine(String statusLine) throws ProtocolException {
        int codeStart;
        Protocol protocol;
        String reason;
        if (StringsKt.startsWith(statusLine, "HTTP/1.", false)) {
            codeStart = 9;
            // The length check comes before charAt(8), so both charAt reads stay in range.
            if (statusLine.length() < 9 || statusLine.charAt(8) != ' ') {
                throw new ProtocolException("Unexpected status line: ".concat(statusLine));
            }
            int version = statusLine.charAt(7) - '0';
            if (version == 0) {
                protocol = Protocol.HTTP_1_0;
            } else if (version == 1) {
                protocol = Protocol.HTTP_1_1;
            } else {
                throw new ProtocolException("Unexpected status line: ".concat(statusLine));
            }
        } else if (StringsKt.startsWith(statusLine, "ICY ", false)) {
            codeStart = 4;
            protocol = Protocol.HTTP_1_0;
        } else {
            throw new ProtocolException("Unexpected status line: ".concat(statusLine));
        }
        // Three code digits must fit; "HTTP/1.1 20" fails here.
        if (statusLine.length() < codeStart + 3) {
            throw new ProtocolException("Unexpected status line: ".concat(statusLine));
        }
        try {
            String codeText = statusLine.substring(codeStart, codeStart + 3);
            int code = Integer.parseInt(codeText);
            // A bare code such as "HTTP/1.1 404" gets an empty reason; text after the code must
            // start with one space, which is left out of the reason.
            if (statusLine.length() > codeStart + 3) {
                if (statusLine.charAt(codeStart + 3) != ' ') {
                    throw new ProtocolException("Unexpected status line: ".concat(statusLine));
                }
                String result = statusLine.substring(codeStart + 4);
                reason = result;
            } else {
                reason = "";
            }
            return new StatusLine(protocol, code, reason);
        } catch (NumberFormatException e) {
            throw new ProtocolException("Unexpected status line: ".concat(statusLine));
        }
    }

    /**
     * Re-reads uc1.z and rebuilds until state.compareAndSet accepts the update; an absent key ends the loop
     * without a write.
     */
    public static void removeFromMap(a91 key) {
        // Entries bq0 hold a as the previous key and b as the next key, with s2.S meaning no
        // neighbour; j61 keeps the first key e, the last key f and the map g.
        MutableStateFlow state;
        j61 current;
        j61 updated;
        do {
            state = uc1.z;
            current = (j61) state.getValue();
            z51 map = current.g;
            bq0 entry = (bq0) map.get(key);
            if (entry == null) {
                updated = current;
            } else {
                Object previous = entry.a;
                Object next = entry.b;
                ez1 root = map.e;
                int hash = key != null ? key.hashCode() : 0;
                // v removes key from the trie; an unchanged root keeps map, a null root becomes
                // the empty z51.g, and otherwise the count f drops by one.
                ez1 newRoot = root.v(hash, 0, key);
                if (root != newRoot) {
                    if (newRoot == null) {
                        map = z51.g;
                    } else {
                        map = new z51(newRoot, map.f - 1);
                    }
                }

                // relink the neighbours of the removed entry
                s2 none = s2.S;
                // E.g. removing B from A, B, C: A's next becomes C and C's previous becomes A,
                // with first A and last C kept.
                if (previous != none) {
                    bq0 previousEntry = (bq0) map.get(previous);
                    // A neighbour missing from the map throws NullPointerException here.
                    previousEntry.getClass();
                    bq0 replaceData = new bq0(previousEntry.a, next);
                    map = map.a(previous, replaceData);
                }
                if (next != none) {
                    bq0 nextEntry = (bq0) map.get(next);
                    nextEntry.getClass();
                    bq0 replaceData = new bq0(previous, nextEntry.b);
                    map = map.a(next, replaceData);
                }

                // With no previous, next becomes the first key; with no next, previous becomes the
                // last.
                Object first = previous != none ? current.e : next;
                Object last = next != none ? current.f : previous;
                updated = new j61(first, last, map);
            }
        } while (current != updated && !state.compareAndSet(current, updated));
    }

    /**
     * Width is c - a and height d - b; masking the height bits stops sign extension from
     * overwriting the width half.
     */
    public static final long packSize(ad1 rect) {
        float fWidth = rect.c - rect.a;
        float fHeight = rect.d - rect.b;
        // width in the high 32 bits, height in the low 32 bits
        return (((long) Float.floatToRawIntBits(fHeight)) & 0xffffffffL) | (((long) Float.floatToRawIntBits(fWidth)) << 32);
    }

    /**
     * Unpacks the high and low floats of both arguments, multiplies them pairwise and repacks in
     * packSize's layout; e.g. (2, 3) times (0.5, 4) gives (1, 12).
     */
    public static final long multiplyScale(long currentScale, long targetScale) {
        float fIntBitsToFloat = Float.intBitsToFloat((int) (currentScale >> 32)) * Float.intBitsToFloat((int) (targetScale >> 32));
        float fIntBitsToFloat2 = Float.intBitsToFloat((int) (currentScale & 4294967295L)) * Float.intBitsToFloat((int) (targetScale & 4294967295L));
        return (((long) Float.floatToRawIntBits(fIntBitsToFloat2)) & 0xffffffffL) | (((long) Float.floatToRawIntBits(fIntBitsToFloat)) << 32);
    }

    /**
     * Trims first, then groups only all-digit values longer than four characters; e.g. "-12345"
     * keeps its digits "12345", which pass, and groupDigits receives the signed "-12345".
     */
    public static final String formatNumberString(String value, String type) {
        String trimmed = StringsKt.trim(value).toString();
        String digits = StringsKt.removePrefix(trimmed, "-");
        // Grouping applies only to type "number" with more than four characters after removePrefix("-").
        // "1234" stays as it is, "12345" becomes 12,345 with a separator, and an empty value
        // returns empty.
        if (!type.equals("number") || digits.length() <= 4) {
            return trimmed;
        }
        // Any non-digit, such as the point in "12345.6", returns the trimmed text ungrouped.
        for (int i = 0; i < digits.length(); i++) {
            if (!Character.isDigit(digits.charAt(i))) {
                return trimmed;
            }
        }
        return groupDigits(trimmed);
    }

    public abstract void reset();
}
