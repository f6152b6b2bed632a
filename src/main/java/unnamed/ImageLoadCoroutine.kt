package unnamed

import kotlinx.coroutines.withContext

// Takes the image from the memory cache or loads it in the background, then stores it (or null) in the state.
suspend fun imageLoad(path: String?, context: android.content.Context, size: Int, state: androidx.compose.runtime.MutableState<unnamed.ImageBitmapWrapper?>) {
    var bmp: unnamed.ImageBitmapWrapper? = null
    val p = path
    if (p != null) {
        // A memory-cache hit skips the background load; a null path sets the state to null.
        bmp = unnamed.ImageCache.memoryCache[p]
            ?: withContext(unnamed.DispatcherProvider.background) {
                unnamed.ImageCache.loadBitmap(p, context, size)
            }
    }
    state.value = bmp
}

// The image load GradientBrushes.drawImageWithGradient launches: loads path at the given width into state.
class ImageLoadCoroutine(val path: String?, val context: android.content.Context, val size: Int,
    val state: androidx.compose.runtime.MutableState<unnamed.ImageBitmapWrapper?>, completion: kotlin.coroutines.Continuation<Unit>?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = imageLoad(path, context, size, state)
}
