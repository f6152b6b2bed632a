package unnamed

// Sends the page source to the owner's sink, wrapped as the variant asks; does nothing when there is no sink.
suspend fun pageLoad(owner: unnamed.PageOwner, source: unnamed.PageSource, variant: Int) {
    val sink = owner.sink
    if (sink != null) {
        // Variants 0 and 1 both wrap in PageState; 2 sends the source unwrapped.
        when (variant) {
            0 -> sink.send(unnamed.PageState(source))
            1 -> sink.send(unnamed.PageState(source))
            2 -> sink.send(source)
            else -> sink.send(unnamed.PageStateAlt(source))
        }
    }
}
