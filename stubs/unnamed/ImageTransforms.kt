// Stands in for the image loader's (coil's) transformation step: the request's extras and their keys, a bitmap image, the step's result, and drawable-to-bitmap conversion.
package unnamed

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

/** The request as the transformation step reads it. */
interface RequestOptions {
    val extras: Map<ExtraKey, Any?>
}

/** The step's event listener; the step only passes it on. */
interface SharedKeys

/** A key into a request's or decode options' extras, with the value used when it is unset. */
class ExtraKey(@JvmField val default: Any?)

object ExtraKeys {
    @JvmField val transformations = ExtraKey(emptyList<Any?>())
    @JvmField val requireBitmap = ExtraKey(false)
    @JvmField val targetSize = ExtraKey(SizeSpec.ORIGINAL)
}

object BitmapKeys {
    @JvmField val config = ExtraKey(Bitmap.Config.ARGB_8888)
}

object SharedExtensions {
    @JvmStatic
    fun extra(options: RequestOptions, key: ExtraKey): Any? = options.extras[key] ?: key.default

    @JvmStatic
    fun option(options: ImageOptions, key: ExtraKey): Any? = options.extras[key] ?: key.default
}

/** A size in pixels; ORIGINAL keeps the source's own size. */
data class SizeSpec(val width: Int, val height: Int) {
    companion object {
        @JvmField val ORIGINAL = SizeSpec(0, 0)
    }
}

class BitmapImage(@JvmField val bitmap: Bitmap) : ImageHandle

/** What the transformation step hands on: the image and where and how it was loaded. */
class TransformResult(
    @JvmField val image: ImageHandle,
    @JvmField val isSampled: Boolean,
    @JvmField val dataSource: DataOrigin?,
    @JvmField val diskCacheKey: String?,
)

object ImageOps {
    @JvmStatic
    fun asDrawable(image: ImageHandle, resources: Resources): Drawable =
        when (image) {
            is BitmapImage -> BitmapDrawable(resources, image.bitmap)
            else -> throw IllegalArgumentException("Cannot draw $image")
        }

    /** Draws drawable into a new bitmap of config, at targetSize, or at the drawable's own size when that is ORIGINAL. */
    @JvmStatic
    fun toBitmap(drawable: Drawable, config: Bitmap.Config, size: Any?, scale: Any?, targetSize: SizeSpec, allowInexact: Boolean): Bitmap {
        val width = if (targetSize.width > 0) targetSize.width else ImageUtils.widthOf(drawable).coerceAtLeast(1)
        val height = if (targetSize.height > 0) targetSize.height else ImageUtils.heightOf(drawable).coerceAtLeast(1)
        val bitmap = Bitmap.createBitmap(width, height, config)
        drawable.setBounds(0, 0, width, height)
        drawable.draw(Canvas(bitmap))
        return bitmap
    }
}
