package app.glide

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Rounds the corners on one side of the bitmap by radius pixels, drawn margin pixels in from the
 * edges; the corners of the other side stay square.
 */
class RoundedCornersTransform(
    private val radius: Int,
    private val margin: Int,
    private val cornerSide: CornerSide
) : BitmapTransformation() {

    enum class CornerSide { TOP, BOTTOM }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val width = toTransform.width
        val height = toTransform.height
        val result = pool.get(width, height, Bitmap.Config.ARGB_8888)
        result.setHasAlpha(true)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            shader = BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        }
        val canvas = Canvas(result)
        val right = (width - margin).toFloat()
        val bottom = (height - margin).toFloat()
        val r = radius.toFloat()
        // A rounded rectangle over the whole area, then square corners drawn over the other side.
        canvas.drawRoundRect(RectF(margin.toFloat(), margin.toFloat(), right, bottom), r, r, paint)
        when (cornerSide) {
            CornerSide.TOP ->
                canvas.drawRect(RectF(margin.toFloat(), bottom - r, right, bottom), paint)
            CornerSide.BOTTOM ->
                canvas.drawRect(RectF(margin.toFloat(), margin.toFloat(), right, margin + r), paint)
        }
        return result
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("$ID($radius,$margin,$cornerSide)".toByteArray(Charsets.UTF_8))
    }

    override fun equals(other: Any?): Boolean =
        other is RoundedCornersTransform &&
            other.radius == radius && other.margin == margin && other.cornerSide == cornerSide

    override fun hashCode(): Int = ID.hashCode() + radius * 10000 + margin * 100 + cornerSide.ordinal

    private companion object {
        const val ID = "app.glide.RoundedCornersTransform"
    }
}
