/*
 * A Glide bitmap transformation that paints the source through a clamped bitmap shader into a
 * round-rect path. Only the top corners of the margin-inset rectangle are rounded, and the pixels
 * outside the path are never drawn. updateDiskCacheKey, equals and hashCode all key on radius,
 * margin and side together, so transforms that differ in any one of them are cached apart.
 */
package app.glide

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.nio.ByteBuffer
import java.security.MessageDigest

/**
 * Rounds the corners of one side of the image by radius, inset by margin; the rest stays square.
 */
class RoundedCornersTransform(
    private val radius: Int,
    private val margin: Int,
    private val cornerSide: CornerSide
) : BitmapTransformation() {

    enum class CornerSide {
        TOP
    }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val width = toTransform.width
        val height = toTransform.height
        // The output keeps the source's own size, not outWidth and outHeight. Alpha is turned on
        // so that the undrawn corners and margin can be transparent.
        val bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888)
        bitmap.setHasAlpha(true)

        val r = radius.toFloat()
        val radii = when (cornerSide) {
            // addRoundRect reads the array as x/y radius pairs for top-left, top-right,
            // bottom-right and bottom-left. With radius 8, the array [8,8,8,8,0,0,0,0] rounds only
            // the two top corners.
            CornerSide.TOP -> floatArrayOf(r, r, r, r, 0f, 0f, 0f, 0f)
        }
        // The margin insets every side. A 100x60 source with margin 4 gives the rect
        // (4,4)-(96,56), so a 4-pixel border stays undrawn. The shader is not offset, so each
        // pixel keeps its original position.
        val rect = RectF(margin.toFloat(), margin.toFloat(), (width - margin).toFloat(), (height - margin).toFloat())
        val path = Path().apply { addRoundRect(rect, radii, Path.Direction.CW) }
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            shader = BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        }
        Canvas(bitmap).drawPath(path, paint)
        return bitmap
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID_BYTES)
        // Twelve bytes hold three 4-byte ints: radius, margin and the side's ordinal, written
        // after the class id.
        messageDigest.update(ByteBuffer.allocate(12).putInt(radius).putInt(margin).putInt(cornerSide.ordinal).array())
    }

    override fun equals(other: Any?): Boolean =
        other is RoundedCornersTransform &&
            other.radius == radius && other.margin == margin && other.cornerSide == cornerSide

    override fun hashCode(): Int = ID.hashCode() + 31 * (radius + 31 * (margin + 31 * cornerSide.ordinal))

    private companion object {
        const val ID = "app.glide.RoundedCornersTransform"
        val ID_BYTES = ID.toByteArray(Charsets.UTF_8)
    }
}
