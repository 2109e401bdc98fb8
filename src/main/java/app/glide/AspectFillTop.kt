/*
 * Glide bitmap transformation that scales an image to fill the output size, keeping the top edge
 * and cropping the sides evenly.
 */
package app.glide

import android.graphics.Bitmap
import android.graphics.Matrix
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

object AspectFillTop : BitmapTransformation() {
    private val ID: String = "com.galletia.rookie.presentation.view.glide.AspectFillTop"
    private val ID_BYTES: ByteArray = ID.toByteArray(Charsets.UTF_8)

    // Keeps the top edge and crops the sides evenly
    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val w = toTransform.width
        val h = toTransform.height
        if (w == outWidth && h == outHeight) {
            return toTransform
        }
        // The larger ratio makes the cropped area cover the whole output. For example, 800x400
        // into 200x200 gives scale 0.5 and a 400x400 crop at x 200, y 0, which is then scaled by
        // 0.5.
        val scale = maxOf(outWidth.toFloat() / w, outHeight.toFloat() / h)
        val cropW = maxOf(1, minOf(w, Math.round(outWidth / scale)))
        val cropH = maxOf(1, minOf(h, Math.round(outHeight / scale)))
        val x = (w - cropW) / 2
        val y = 0
        val matrix = Matrix()
        matrix.setScale(outWidth.toFloat() / cropW, outHeight.toFloat() / cropH)
        return Bitmap.createBitmap(toTransform, x, y, cropW, cropH, matrix, true)
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID_BYTES)
    }

    /**
     * As a single object, identity equality and a fixed hash give Glide a stable memory cache key,
     * while ID_BYTES feed the disk cache key.
     */
    override fun equals(other: Any?): Boolean = other === this

    override fun hashCode(): Int = -1588488679
}
