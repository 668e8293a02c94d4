// Stands in for Compose UI's GraphicsLayer: what a block draws would be recorded here; with no drawing, the image it
// gives is a blank bitmap of the size it was given.
package androidx.compose.ui.graphics.layer

import android.graphics.Bitmap
import androidx.compose.ui.graphics.ImageBitmap

class GraphicsLayer {
    var width: Int = 1
    var height: Int = 1

    fun record(block: () -> Unit) {
        block()
    }

    suspend fun toImageBitmap(): ImageBitmap =
        ImageBitmap(Bitmap.createBitmap(maxOf(width, 1), maxOf(height, 1), Bitmap.Config.ARGB_8888))
}
