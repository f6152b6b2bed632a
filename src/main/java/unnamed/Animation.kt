package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.exp
import kotlin.math.hypot
import kotlin.math.ln
import kotlin.math.max
import kotlin.math.sin
import kotlin.math.sqrt

// The float animation that RuntimeHelpers' animate() drives: its state (AnimationState), the scope
// of one run (AnimationStateHolder), the animation toward a target (AnimationTarget) with its spring
// spec (SpringSpec), and the per-frame steps.

/** A velocity of one dimension, read and written by index. */
class FloatVector(private var value: Float) {
    fun a(index: Int): Float = value

    fun b(): Int = 1

    fun e(value: Float, index: Int) {
        this.value = value
    }
}

/** Turns float values into their animation vectors. */
object FloatConverter {
    fun vector(value: Float) = FloatVector(value)
}

/** The lasting state of a float animation: value, velocity, last frame and finish times, running flag. */
class AnimationState(initialValue: Float, val e: FloatConverter) {
    val f: MutableState<Float> = mutableStateOf(initialValue)
    val g = e.vector(0f)
    var h = Long.MIN_VALUE
    var i = Long.MIN_VALUE
    var j = false
}

/** One run of an animation; cancelAnimation stops it and hands on to onCancel. */
class AnimationStateHolder(initialValue: Float, converter: FloatConverter, initialVelocity: FloatVector, lastFrameTimeNanos: Long,
                           targetValue: Float?, val c: Long, private val onCancel: () -> Unit) {
    val e: MutableState<Float> = mutableStateOf(initialValue)
    var f = converter.vector(initialVelocity.a(0))
    var g = lastFrameTimeNanos
    var h = Long.MIN_VALUE
    val i: MutableState<Boolean> = mutableStateOf(true)

    fun cancelAnimation() {
        i.value = false
        onCancel()
    }
}

/** An animation as a pure function of its play time. */
interface Animation {
    fun a(): Boolean

    fun b(playTimeNanos: Long): Float

    fun c(): Long

    fun d(): FloatConverter

    fun e(): Float?

    fun f(playTimeNanos: Long): FloatVector

    fun g(playTimeNanos: Long): Boolean = playTimeNanos >= c()
}

/** How a value moves from one value to another. */
interface AnimationSpec {
    /** The value and the velocity (per second) after playTimeNanos. */
    fun frame(playTimeNanos: Long, from: Float, to: Float, velocity: Float): FloatArray

    fun durationNanos(from: Float, to: Float, velocity: Float): Long
}

/** An animation from initialValue to targetValue following spec; once finished it rests at the target. */
class AnimationTarget(private val spec: AnimationSpec, private val converter: FloatConverter, private val initialValue: Float, targetValue: Float?,
                      initialVelocity: FloatVector) : Animation {
    private val target = targetValue!!
    private val velocity = initialVelocity.a(0)
    private val duration = spec.durationNanos(initialValue, target, velocity)

    override fun a() = false

    override fun b(playTimeNanos: Long) = if (g(playTimeNanos)) target else spec.frame(playTimeNanos, initialValue, target, velocity)[0]

    override fun c() = duration

    override fun d() = converter

    override fun e() = target

    override fun f(playTimeNanos: Long) =
        converter.vector(if (g(playTimeNanos)) 0f else spec.frame(playTimeNanos, initialValue, target, velocity)[1])
}

/**
 * A spring: a damped oscillator of the given stiffness pulling the value to its target. It has
 * finished once its swing (displacement and velocity together) is below the visibility threshold.
 */
class SpringSpec(dampingRatio: Float, stiffness: Float, visibilityThreshold: Float?) : AnimationSpec {
    private val threshold = visibilityThreshold ?: 0.01f
    private val w = sqrt(stiffness.toDouble())
    private val z = dampingRatio.toDouble()

    /** An overdamped swing's two decay rates r1 > r2 and their coefficients c1, c2. */
    private fun overdamped(x0: Double, v0: Double): DoubleArray {
        val r1 = -z * w + w * sqrt(z * z - 1)
        val r2 = -z * w - w * sqrt(z * z - 1)
        val c2 = (x0 * r1 - v0) / (r1 - r2)
        return doubleArrayOf(r1, r2, x0 - c2, c2)
    }

    override fun frame(playTimeNanos: Long, from: Float, to: Float, velocity: Float): FloatArray {
        val t = playTimeNanos / 1e9
        val x0 = (from - to).toDouble()
        val v0 = velocity.toDouble()
        val x: Double
        val v: Double
        if (z > 1) {
            val (r1, r2, c1, c2) = overdamped(x0, v0)
            x = c1 * exp(r1 * t) + c2 * exp(r2 * t)
            v = c1 * r1 * exp(r1 * t) + c2 * r2 * exp(r2 * t)
        } else if (z == 1.0) {
            val b = v0 + w * x0
            x = (x0 + b * t) * exp(-w * t)
            v = (b - w * (x0 + b * t)) * exp(-w * t)
        } else {
            val wd = w * sqrt(1 - z * z)
            val b = (v0 + z * w * x0) / wd
            val p = x0 * cos(wd * t) + b * sin(wd * t)
            x = exp(-z * w * t) * p
            v = exp(-z * w * t) * (-z * w * p + wd * (b * cos(wd * t) - x0 * sin(wd * t)))
        }
        return floatArrayOf((to + x).toFloat(), v.toFloat())
    }

    /**
     * Worked out rather than searched: the swing stays below (a + b t) e^(-rate t), and the time that
     * bound takes to reach the threshold is solved for (by Newton's method where b > 0). A swing
     * that isn't finite (a NaN or infinite target) ends at once.
     */
    override fun durationNanos(from: Float, to: Float, velocity: Float): Long {
        val x0 = (from - to).toDouble()
        val v0 = velocity.toDouble()
        val a: Double
        var b = 0.0
        val rate: Double
        if (z > 1) {
            val (r1, r2, c1, c2) = overdamped(x0, v0)
            a = abs(c1) + abs(c2) + (abs(c1 * r1) + abs(c2 * r2)) / w
            rate = -r1
        } else if (z == 1.0) {
            a = abs(x0) + abs(v0) / w
            b = 2 * abs(v0 + w * x0)
            rate = w
        } else {
            a = 2 * hypot(x0, (v0 + z * w * x0) / (w * sqrt(1 - z * z)))
            rate = z * w
        }
        var t = max(ln(a / threshold), 1.0) / rate
        val excess = { time: Double -> ln(a + b * time) - rate * time - ln(threshold) }
        if (b > 0 && excess(t) > 0) repeat(20) { t -= excess(t) / (b / (a + b * t) - rate) }
        return if (t.isFinite() && a > threshold) (t * 1e9).toLong() else 0L
    }
}

/** The first frame: starts the run at the frame's time, then advances it. */
class AnimationStart(private val holder: RunHolder, private val initialValue: Float, private val animation: Animation, private val initialVelocity: FloatVector,
                     private val state: AnimationState, private val durationScale: Float, private val block: (AnimationStateHolder) -> Unit) : (Long) -> Unit {
    override fun invoke(frameTimeNanos: Long) {
        val scope = AnimationStateHolder(initialValue, animation.d(), initialVelocity, frameTimeNanos, animation.e(), frameTimeNanos, CancelAction(0, state))
        advanceFrame(scope, frameTimeNanos, durationScale, animation, state, block)
        holder.e = scope
    }
}

/** A later frame: advances the run the holder keeps. */
class AnimationStep(private val holder: RunHolder, private val durationScale: Float, private val animation: Animation, private val state: AnimationState,
                    private val block: (AnimationStateHolder) -> Unit) : (Long) -> Unit {
    override fun invoke(frameTimeNanos: Long) = advanceFrame(holder.e as AnimationStateHolder, frameTimeNanos, durationScale, animation, state, block)
}

/** Hands the frame time on to onFrame unchanged (kind 2, the only one used). */
class ca0(private val onFrame: (Long) -> Unit, kind: Int) : (Long) -> Unit {
    override fun invoke(frameTimeNanos: Long) = onFrame(frameTimeNanos)
}

/** The cancel action of a run: the state stops running. */
class CancelAction(kind: Int, private val state: AnimationState) : () -> Unit {
    override fun invoke() {
        state.j = false
    }
}

/** Holds the current run between frames. */
class RunHolder {
    var e: Any? = null
}
