package unnamed

// A decoded image ready for drawing.
class ImageBitmapWrapper(@JvmField val bitmap: android.graphics.Bitmap)
