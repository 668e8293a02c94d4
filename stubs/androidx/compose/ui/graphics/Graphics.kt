// Stands in for Compose UI's graphics values (Color, shapes, images, graphics layers). Nothing is drawn: an image is
// an Android bitmap, and a graphics layer records nothing.
package androidx.compose.ui.graphics

import android.graphics.Bitmap

/** An sRGB colour packed as Compose packs it: ARGB in the high 32 bits. */
@JvmInline
value class Color(val value: Long) {
    companion object {
        val Unspecified = Color(0x10L)
        val Transparent = Color(0L)
        val Black = Color(0xFF000000L shl 32)
        val White = Color(0xFFFFFFFFL shl 32)
    }
}

fun Color(argb: Int): Color = Color((argb.toLong() and 0xFFFFFFFFL) shl 32)

fun Color.toArgb(): Int = (value ushr 32).toInt()

interface Shape

val RectangleShape: Shape = object : Shape {
    override fun toString() = "RectangleShape"
}

class ImageBitmap(val bitmap: Bitmap)

fun ImageBitmap.asAndroidBitmap(): Bitmap = bitmap

fun Bitmap.asImageBitmap(): ImageBitmap = ImageBitmap(this)
