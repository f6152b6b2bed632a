package unnamed

import androidx.compose.runtime.mutableStateOf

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

/** The animated progress value, which is not driven while the user seeks. */
class ProgressAnimation {
    val state = aa(0f, FloatConverter)
    val isSeeking = mutableStateOf(false)

    suspend fun animateTo(target: Float) = animateWithDefaults(state, target, sequential = false)
}
