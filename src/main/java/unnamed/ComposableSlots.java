/*
 * Keeps an observable list of slots and renders them in order inside one restartable group.
 * addEntry wraps a function, an optional yn argument and a value provider into a new slot; render
 * calls every slot with the same scope and composer.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableSlots {
    public final SnapshotStateList slots = new SnapshotStateList();

    public static void addEntry(ComposableSlots $this, Function2 func, yn entry, Function0 valueProvider, int flags) {
        // bit 8 of flags: no entry given, falls back to null
        yn arg = (flags & 8) != 0 ? null : entry;
        $this.slots.add(new yn(
            -1789283891,
            true,
            new EntryLambda(func, $this, arg, valueProvider)
        ));
    }

    public final void render(SlotScope entry, Composer composer, int changed) {
        composer.startRestartGroup(-798501095);
        int dirty = changed
            | (composer.changed(entry) ? 4 : 2)
            | (composer.changed(this) ? 32 : 16);
        // Skipping needs dirty & 19 == 18: changed 0 with entry and this both unchanged gives 2 |
        // 16 = 18, so the second argument is false.
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            SnapshotStateList slotList = this.slots;
            // Size is read once, so slots added while rendering are only called on the next pass.
            int count = slotList.size();
            for (int i = 0; i < count; i++) {
                Function3 content = (Function3) slotList.get(i);
                content.invoke(entry, composer, dirty & 14);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestart = composer.endRestartGroup();
        if (endRestart != null) {
            endRestart.updateBlock = new RecomposeBlock(changed, 4, this, entry);
        }
    }
}
