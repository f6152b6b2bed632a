package unnamed

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.coroutineScope

/** A player of a track of the given duration, with its playing flag, position and progress bar. */
class Player(private val duration: Float) {
    val progress = PlayerProgress()
    var isPlaying = false
        private set
    val position = mutableStateOf(0f)

    fun duration() = duration

    fun play() {
        isPlaying = true
    }

    fun pause() {
        isPlaying = false
    }
}

class PlayerProgress {
    val animation = ProgressAnimation()
}

/**
 * The animated progress value, which is not driven while the user seeks. A later animateTo takes
 * over from the one still running, which is cancelled, so the last target wins.
 */
class ProgressAnimation {
    val state = AnimationState(0f, FloatConverter)
    val isSeeking = mutableStateOf(false)
    private var running: Job? = null

    suspend fun animateTo(target: Float) = coroutineScope {
        running?.cancelAndJoin()
        running = coroutineContext[Job]
        animateWithDefaults(state, target, sequential = false)
    }
}
