/*
 * Extension functions that push nullable data onto views, for use as data-binding setters. The
 * image loaders send a Uri through Glide with a per-function chain of transforms, and they clear
 * the ImageView when the Uri is null. The other helpers adjust visibility, outline clipping,
 * constraint bias, relative compound drawables and a status label. The text helpers and
 * setImageResourceOrHide treat 0 as "no resource", and the hide helpers pair clearing the content
 * with GONE.
 */
@file:JvmName("BindingAdaptersKt")

package app.databinding

import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import app.glide.AspectFillTop
import app.glide.RoundedCornersTransform
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.galletia.rookie.R
import com.galletia.rookie.model.SeriesStatus

fun ImageView.loadRoundedThumbnail(uri: Uri?) {
    if (uri != null) {
        // The corner radius comes from a dimension resource, converted to whole pixels.
        val radius = resources.getDimensionPixelSize(R.dimen.episode_thumbnail_corner_radius)
        Glide.with(this)
            .load(uri)
            .transform(AspectFillTop, RoundedCorners(radius))
            .into(this)
    } else {
        // A null Uri clears the drawable, so a reused view does not keep showing its previous
        // image.
        setImageDrawable(null)
    }
}

fun ImageView.loadThumbnail(uri: Uri?) {
    if (uri != null) {
        Glide.with(this)
            .load(uri)
            .into(this)
    } else {
        setImageDrawable(null)
    }
}

fun ImageView.loadThumbnailWithRadius(uri: Uri?, radius: Float) {
    if (uri != null) {
        Glide.with(this)
            .load(uri)
            .transform(RoundedCorners(radius.toInt()))
            .into(this)
    } else {
        setImageDrawable(null)
    }
}

fun ImageView.loadThumbnailWithOverlay(uri: Uri?) {
    if (uri != null) {
        val radius = resources.getDimensionPixelSize(R.dimen.episode_thumbnail_corner_radius)
        // The RoundedCornersTransform here uses the same dimension radius with CornerSide.TOP,
        // unlike the RoundedCorners used in loadRoundedThumbnail.
        val corners = RoundedCornersTransform(
            radius,
            0,
            RoundedCornersTransform.CornerSide.TOP
        )
        Glide.with(this)
            .load(uri)
            .transform(AspectFillTop, corners)
            .into(this)
    } else {
        setImageDrawable(null)
    }
}

fun ImageView.loadClippedThumbnail(uri: Uri?) {
    // The circular outline is set before the Uri check, so the view stays clipped even when its
    // image is cleared.
    outlineProvider = OutlineProviders.circle
    clipToOutline = true
    if (uri != null) {
        Glide.with(this)
            .load(uri)
            .transform(CircleCrop())
            .into(this)
    } else {
        setImageDrawable(null)
    }
}

fun View.setConstraintBias(horizontalBias: Float, verticalBias: Float) {
    // If the view's parent is not a ConstraintLayout, the bias is silently ignored.
    val lp = layoutParams as? ConstraintLayout.LayoutParams ?: return
    lp.horizontalBias = horizontalBias
    lp.verticalBias = verticalBias
    // The params are assigned back because setting layoutParams requests a new layout, which makes
    // the changed bias take effect.
    layoutParams = lp
}

fun View.setCornerRadius(radius: Float) {
    // Without clipToOutline, the outline would only shape the shadow and would not clip the
    // content.
    clipToOutline = true
    outlineProvider = RoundedOutlineProvider(radius)
}

fun View.setCornerRadiusDp(dp: Int) {
    // The dp value is converted to pixels by multiplying by the screen density, for example 8 dp
    // at density 2.75 gives 22f px.
    setCornerRadius(dp * resources.displayMetrics.density)
}

fun View.setHidden(hidden: Boolean) {
    visibility = if (hidden) View.GONE else View.VISIBLE
}

fun ImageView.setImageResourceNullable(resId: Int?) {
    // A null id becomes 0, which clears the image.
    setImageResource(resId ?: 0)
}

fun ImageView.setImageResourceOrHide(resId: Int) {
    setImageResource(resId)
    // Id 0 both clears the image and removes the view from the layout.
    visibility = if (resId == 0) View.GONE else View.VISIBLE
}

fun TextView.setSeriesStatusText(status: SeriesStatus?, episodeNumber: Int) {
    when (status) {
        null -> text = null
        SeriesStatus.Ongoing, SeriesStatus.Finished -> {
            // The status name and the formatted episode label are filled into one template string,
            // for example Ongoing with episode 12.
            text = context.getString(
                R.string.series_status_with_latest_episode,
                context.getString(statusToStringRes(status)),
                context.getString(R.string.episode, episodeNumber.toString())
            )
        }
        // A oneshot shows only its own label and ignores episodeNumber.
        SeriesStatus.Oneshot -> text = context.getString(R.string.series_status_oneshot)
    }
}

fun Button.setButtonBackgroundRes(resId: Int?) {
    background = if (resId != null) {
        // A null id removes the background.
        VectorDrawableCompat.create(resources, resId, context.theme)
    } else null
}

fun TextView.setTextResourceOrHide(resId: Int) {
    if (resId == 0) {
        text = null
        visibility = View.GONE
    } else {
        setText(resId)
        visibility = View.VISIBLE
    }
}

fun TextView.setTextOrHide(sequence: CharSequence?) {
    // An empty string is treated the same as null.
    if (sequence.isNullOrEmpty()) {
        text = null
        visibility = View.GONE
    } else {
        text = sequence
        visibility = View.VISIBLE
    }
}

fun TextView.setEndDrawable(resId: Int) {
    val icon = VectorDrawableCompat.create(resources, resId, context.theme)
    val drawables = compoundDrawablesRelative
    // compoundDrawablesRelative is ordered start, top, end, bottom, so only the end slot (index 2)
    // is replaced.
    setCompoundDrawablesRelativeWithIntrinsicBounds(drawables[0], drawables[1], icon, drawables[3])
}

fun TextView.setDrawableStart(resId: Int) {
    val icon = VectorDrawableCompat.create(resources, resId, context.theme)
    val drawables = compoundDrawablesRelative
    // Only the start slot (index 0) is replaced, and the other three are kept.
    setCompoundDrawablesRelativeWithIntrinsicBounds(icon, drawables[1], drawables[2], drawables[3])
}

fun TextView.setDrawable(drawable: Drawable?) {
    val drawables = compoundDrawablesRelative
    // The one marker (a check mark or an unread sign) goes at the end; null removes it.
    setCompoundDrawablesRelativeWithIntrinsicBounds(drawables[0], drawables[1], drawable, drawables[3])
}
