/*
 * Helpers for frame-driven animation, saveable remembered values, progression bounds, database
 * migration and small checks. animate posts the first frame (or computes it directly from a given
 * start time) and then posts AnimationStep until the holder's running flag i turns false. Each
 * frame goes through advanceFrame, which turns frame time into play time scaled by getScaleFactor,
 * then copyToState mirrors the result into AnimationState before block runs. rememberKeyed reads
 * two composer slots in a fixed order: the SaveableHolder first, then the SaveableUpdate effect.
 */
package unnamed

import android.content.Context
import java.io.File
import java.util.Arrays
import java.util.Collections
import java.util.LinkedHashMap
import java.util.concurrent.CancellationException
import org.xmlpull.v1.XmlPullParser
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext

/**
 * The loop dereferences holder.e with !!, so it must be non-null once the first frame is done. On
 * cancellation the running flag is cleared, and state.j is reset only when the holder's last frame
 * time g still equals state.h; the exception is then rethrown.
 */
suspend fun animate(state: AnimationState, animation: Animation, startTimeNanos: Long, block: (AnimationStateHolder) -> Unit){
        val contextKey = s2.X
        val context = coroutineContext
        // Value and velocity at play time 0 seed whichever first-frame path runs.
        val initialValue = animation.b(0L)
        val initialVelocity = animation.f(0L)
        val holder = RunHolder()
        try {
            // Long.MIN_VALUE means no start time is known, so the first frame is handed to the
            // context's frame source; otherwise it is computed at once at startTimeNanos.
            if (startTimeNanos == Long.MIN_VALUE) {
                val start = AnimationStart(holder, initialValue, animation, initialVelocity, state, getScaleFactor(context), block)
                // When animation.a() is false the frame object is wrapped in ca0(…, 2) before
                // being posted; the same split is used inside the loop.
                if (animation.a()) {
                    if (context[contextKey] != null) {
                        throw ClassCastException()
                    }
                    yr0.i(context).a(start)
                } else {
                    val ca = ca0(start, 2)
                    yr0.i(context).a(ca)
                }
            } else {
                val scope = AnimationStateHolder(initialValue, animation.d(), initialVelocity, startTimeNanos, animation.e(), startTimeNanos, CancelAction(0, state))
                advanceFrame(scope, startTimeNanos, getScaleFactor(context), animation, state, block)
                holder.e = scope
            }
            while ((holder.e!! as AnimationStateHolder).i.value as Boolean) {
                val step = AnimationStep(holder, getScaleFactor(context), animation, state, block)
                if (animation.a()) {
                    if (context[contextKey] != null) {
                        throw ClassCastException()
                    }
                    yr0.i(context).a(step)
                } else {
                    val ca = ca0(step, 2)
                    yr0.i(context).a(ca)
                }
            }
        } catch (e: CancellationException) {
            val current = holder.e as AnimationStateHolder?
            current?.i?.value = false
            val latest = holder.e as AnimationStateHolder?
            if (latest != null && latest.g == state.h) {
                state.j = false
            }
            throw e
        }
}

/**
 * With sequential set, the new animation starts from state.h, the last frame time, and reuses the
 * current value state.f.value and velocity state.g; otherwise it waits for the next frame.
 */
suspend fun animateWithTarget(state: AnimationState, targetValue: Float?, spec: AnimationSpec, sequential: Boolean, block: (AnimationStateHolder) -> Unit){
        animate(state, AnimationTarget(spec, state.e, state.f.value, targetValue, state.g), if (sequential) {
            state.h
        } else {
            Long.MIN_VALUE
        }, block)
}

suspend fun animateWithDefaults(state: AnimationState, targetValue: Float?, spec: SpringSpec = qi0.Z(0.0f, 0.0f, null, 7), sequential: Boolean, block: (AnimationStateHolder) -> Unit = eo1(2)){
        animateWithTarget(state, targetValue, spec, sequential, block)
}

/**
 * b() is called before m is read; if m is zero or less, the shared ol1.f is returned instead of
 * candidate.
 */
fun ensureNonEmpty(candidate: ol1): ol1 {
        val backing = candidate.e;
        backing.b();
        if (backing.m > 0) {
            return candidate;
        }
        return ol1.f;
}

fun currentThreadId(): Long = Thread.currentThread().id

/**
 * Play time is (frameTimeNanos − scope.c) / durationScale, so c = 0, frame 16,000,000 ns and scale
 * 2 give 8,000,000 ns. A scale of 0 uses animation.c() directly. When animation.g reports the play
 * time as finished, h records the frame time and the running flag is cleared, which ends animate's
 * loop. State is updated before block runs, so block sees the new values.
 */
fun advanceFrame(scope: AnimationStateHolder, frameTimeNanos: Long, durationScale: Float, animation: Animation, state: AnimationState, block: (AnimationStateHolder) -> Unit){
        val playTimeNanos: Long = if (durationScale == 0.0f) {
            animation.c()
        } else {
            ((frameTimeNanos - scope.c) / durationScale).toLong()
        }
        scope.g = frameTimeNanos
        val value = animation.b(playTimeNanos)
        scope.e.value = value
        scope.f = animation.f(playTimeNanos)
        if (animation.g(playTimeNanos)) {
            scope.h = scope.g
            scope.i.value = false
        }
        copyToState(scope, state)
        block(scope)
}

fun unsaveableMessage(value: Any?): String = "$value cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it to rememberSaveable()."

/**
 * With no s2.a0 element in the context the scale is 1.0.
 */
fun getScaleFactor(context: CoroutineContext): Float {
    val durationScale = context[s2.a0] as fv0?
    val scale: Float = if (durationScale != null) {
        durationScale.B()
    } else {
        1.0f
    }
    // A negative scale is rejected: ChecksKt.illegalState throws IllegalStateException.
    if (scale >= 0) {
        return scale
    }
    ChecksKt.illegalState("negative scale factor")
    return scale
}

/**
 * Works only with remainders, never start + k·step, so large bounds cannot overflow. Step 3 from 1
 * to 10: endMod 1, startMod 1, diff 0, so the result is 10; from 0 to 10: diff 1, so the result is
 * 9. Step −3 from 10 to 0: diff 1, so the result is 1.
 */
fun progressionLastElement(start: Int, end: Int, step: Int): Int {
        if (step > 0) {
            // An empty or single-element range just returns end.
            if (start >= end) return end;
            val endRem = end % step;
            val endMod = if (endRem < 0) endRem + step else endRem;
            val startRem = start % step;
            val diff = (endMod - (if (startRem < 0) startRem + step else startRem)) % step;
            return end - (if (diff < 0) diff + step else diff);
        } else if (step >= 0) {
            Requirements.throwIllegalArgument("Step is zero.");
            return 0;
        } else if (start <= end) {
            return end;
        } else {
            val negStep = -step;
            val startRem = start % negStep;
            val startMod = if (startRem < 0) startRem + negStep else startRem;
            val endRem = end % negStep;
            val diff = (startMod - (if (endRem < 0) endRem + negStep else endRem)) % negStep;
            return (if (diff < 0) diff + negStep else diff) + end;
        }
}

/**
 * The qi0.f marker is rejected with IllegalStateException; any other value is cast unchecked.
 */
fun <T> asSegment(value: Any?): ij1<T>? {
        if (value !== qi0.f) {
            return value as ij1<T>;
        }
        ChecksKt.illegalState("Does not contain segment");
        return null
}

/**
 * SQLite's changes() gives the row count of the most recent write on this connection. The
 * statement goes to e82.C on both paths, with the thrown error on failure and null on success. The
 * Long is narrowed to Int.
 */
fun getChangesCount(connection: SQLiteConnection): Int {
    val statement = connection.prepare("SELECT changes()")
    val changes = try {
        statement.step()
        statement.getLong(0)
    } catch (e: Throwable) {
        try {
            throw e
        } finally {
            e82.C(statement, e)
        }
    }
    e82.C(statement, null)
    return changes.toInt()
}

fun getDispatcher(composer: Composer): k02 {
    val value = composer.consume(l02.a)
    return value as k02
}

fun hasAndroidAttribute(parser: XmlPullParser, name: String): Boolean = parser.getAttributeValue("http://schemas.android.com/apk/res/android", name) != null

fun isPlaceholder(value: Any?): Boolean = value === qi0.f

/**
 * NaN counts as near zero; the bound is strict, so −0.5 returns false.
 */
fun isNearZero(value: Float): Boolean = if (value.isNaN() || Math.abs(value) < 0.5f) {
    true
} else {
    false
}

/**
 * Does nothing unless the database file exists. Each suffix variant is mapped to the same name
 * under the no-backup directory, with the main file added last in the LinkedHashMap. Existing
 * targets are overwritten, and a failed rename is only logged.
 */
fun migrateWorkDatabase(context: Context) {
        val databasePath: File = context.getDatabasePath("androidx.work.workdb")
        if (databasePath.exists()) {
            gr0.d().a(d62.a, "Migrating WorkDatabase to the no-backup directory")
            val databasePath2: File = context.getDatabasePath("androidx.work.workdb")
            val noBackupDatabasePath: File = File(context.getNoBackupFilesDir(), "androidx.work.workdb")
            val suffixes: Array<out String> = d62.b
            val capacity = lt0.G(suffixes.size)
            // The map capacity never goes below 16.
            val paths: MutableMap<File, File> = LinkedHashMap<File, File>(if (capacity < 16) 16 else capacity)
            for (suffix in suffixes) {
                val file = File(databasePath2.getPath() + suffix)
                paths[file] = File(noBackupDatabasePath.getPath() + suffix)
            }
            val migrationPaths: Map<File, File>
            if (paths.isEmpty()) {
                migrationPaths = Collections.singletonMap<File, File>(databasePath2, noBackupDatabasePath)
            } else {
                val value: MutableMap<File, File> = LinkedHashMap<File, File>(paths)
                value.put(databasePath2, noBackupDatabasePath)
                migrationPaths = value
            }
            for ((key, target) in migrationPaths) {
                val source = key
                val destination = target
                if (source.exists()) {
                    if (destination.exists()) {
                        gr0.d().g(d62.a, "Over-writing contents of $destination")
                    }
                    val message = if (source.renameTo(destination)) {
                        "Migrated ${source}to $destination"
                    } else {
                        "Renaming $source to $destination failed"
                    }
                    gr0.d().a(d62.a, message)
                }
            }
        }
}

/**
 * A factor that is NaN or at least 1 leaves value untouched; otherwise only the alpha is scaled,
 * for example alpha 0.8 with factor 0.5 becomes 0.4.
 */
fun scaleSize(factor: Float, value: Long): Long = if (factor.isNaN() || factor >= 1.0f) {
    value;
} else {
    ColorValue.withAlpha(ColorValue.alphaOf(value) * factor, value);
}

/**
 * Steps writer with L() and i() until index lies strictly between v and u, or v and index are both
 * 0; applier.j() runs on each step where writer.x(v) holds.
 */
fun moveToPosition(writer: wn1, applier: ib, index: Int) {
        while (true) {
            val current = writer.v;
            if (index > current && index < writer.u || (current == 0 && index == 0)) {
                return;
            }
            writer.L();
            if (writer.x(writer.v)) {
                applier.j();
            }
            writer.i();
        }
}

fun <T> rememberArray(inputs: Array<Any?>, init: () -> T, composer: Composer, changed: Int): T {
    // The changed bits move into the slot rememberKeyed expects: changed 0x10 gives 0x400 & 0x1c00
    // | 0x180 = 0x580.
    return rememberKeyed<T>(Arrays.copyOf(inputs, inputs.size), qi0.k, init, composer, changed shl 6 and 0x1c00 or 0x180);
}

/**
 * A value is restored only when the holder is first created; afterwards it is reused only while
 * inputs match element-wise, and otherwise init() runs again on every call.
 */
fun <T> rememberKeyed(inputs: Array<Any?>, saver: Saver, init: () -> T, composer: Composer, changed: Int): T {
        val compositeKey = composer.compoundKeyHash;
        Checks.checkRadix(36);
        // The compound key hash in base 36: 35 gives "z" and 36 gives "10".
        val key = java.lang.Long.toString(compositeKey, 36);
        val registry = composer.consume(SaveableRegistryKey.local) as SaveableStateRegistry?;
        var remembered = composer.rememberedValue();
        val empty = ComposerValues.empty;
        // On first use the value is restored from the registry through saver.restore, falling back to
        // init.
        if (remembered === empty) {
            val restored: Any? = if (registry != null) {
                registry.consumeRestored(key)?.let { saver.restore(it) }
            } else null
            val initial = restored ?: init();
            val created = SaveableHolder(saver, registry, key, initial, inputs);
            composer.updateRememberedValue(created);
            remembered = created;
        }
        val holder = remembered as SaveableHolder;
        var value: Any? = null;
         if (Arrays.equals(inputs, holder.inputs)) {
            value = holder.value;
        }
        if (value == null) {
            value = init();
        }
        // The non-short-circuit or keeps every changed call running, so the composer's
        // change-check sequence stays the same on each pass. For example, changed & 0x30 == 0x20
        // forces invalid regardless of the saver check.
        val invalid = composer.changedInstance(holder) or (((changed and 0x70) xor 0x30) > 32 && composer.changedInstance(saver) || (changed and 0x30) == 32) or
                composer.changedInstance(registry) or composer.changed(key) or composer.changedInstance(value) or composer.changedInstance(inputs);
        var effect = composer.rememberedValue();
        if (invalid || effect === empty) {
            val created = SaveableUpdate(holder, saver, registry, key, value, inputs);
            composer.updateRememberedValue(created);
            effect = created;
        }
        // The current effect, new or reused, is handed to cu.o on every pass.
        cu.o(effect as () -> Unit, composer);
        return value as T;
}

fun <T> rememberKeyedDefault(inputs: Array<Any?>, saver: Saver, init: () -> T, composer: Composer, changed: Int): T {
    // Same as rememberArray, but with the caller's saver and a shift of 3 instead of 6.
    return rememberKeyed<T>(Arrays.copyOf(inputs, inputs.size), saver, init, composer, changed shl 3 and 0x1c00 or 0x180);
}

fun copyToState(scope: AnimationStateHolder, state: AnimationState) {
        val value = scope.e.value;
        state.f.value = value;
        val velocity = state.g;
        val source = scope.f;
        val size = velocity.b();
        // The target's size b() sets the count, and source is read by the same index.
        for (i in 0 until size) {
            velocity.e(source.a(i), i);
        }
        state.i = scope.h;
        state.h = scope.g;
        state.j = scope.i.value as Boolean;
}
