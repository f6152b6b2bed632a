package unnamed

// Coroutine bodies that push a player's state into its progress animation.

suspend fun syncProgressFade(o: Player) {
    // Fades toward 1 while playing and toward 0 while paused.
    o.progress.animation.animateTo(if (o.isPlaying) 1f else 0f)
}

suspend fun syncProgressRatio(o: Player) {
    // Skip while the progress is being seeked
    if (o.progress.animation.isSeeking.value) return
    // Progress as position over duration
    o.progress.animation.animateTo((o.position.value / o.duration()).toFloat())
}

suspend fun syncProgressState(o: Player) {
    // Toggles playback: plays when paused, pauses when playing.
    if (!o.isPlaying) o.play() else o.pause()
}
