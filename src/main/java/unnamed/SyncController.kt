package unnamed

import androidx.compose.runtime.mutableStateOf

// Progress of the offline article sync, kept as Compose state so readers recompose when it changes.

enum class SyncStage { Idle, Texts, Images, Done, Stopped }

/** Texts done of total, then images on disk (count) of total. */
data class SyncState(val textsDone: Int = 0, val textsTotal: Int = 0, val stage: SyncStage = SyncStage.Idle, val count: Int = 0, val imagesTotal: Int = 0)

object SyncController {
    @Volatile var running = false
    private val state = mutableStateOf(SyncState())

    fun current(): SyncState = state.value

    fun update(next: SyncState) { state.value = next }
}
