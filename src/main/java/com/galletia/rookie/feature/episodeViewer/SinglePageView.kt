/*
 * Shows a page as one image view loaded by Glide at the fitted size that PageLayoutHelper
 * computes. The helper calls setupViews to set the view height to the scaled page height, then
 * loadPage to start the request. Zoom calls go to ZoomedViewTransformer.
 */
package com.galletia.rookie.feature.episodeViewer

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import app.viewmodel2.PageImageViewModel
import com.bumptech.glide.load.engine.DiskCacheStrategy

open class SinglePageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), PageLayoutHelper.Listener, ZoomContainerRecyclerView.ZoomingView {

    private val helper by lazy { PageLayoutHelper(context, this) }

    private val glide by lazy { Glide.with(this) }

    private val pageView: AppCompatImageView = helper.createImageView()

    init {
        addView(pageView)
    }

    private val zoomingViewHelper by lazy { ZoomedViewTransformer(this) }

    /**
     * This setter has no equality check; the helper's setter only recomputes the layout when the
     * model actually changes.
     */
    var pageImageViewModel: PageImageViewModel? get() = helper.pageModel
    set(value) {
        helper.pageModel = value
    }

    override fun clear() {
        glide.clear(pageView)
        pageView.setImageBitmap(null)
    }

    override fun loadPage(pageModel: PageImageViewModel): Boolean {
        // override requests decoding at imageSize, so the bitmap matches the fitted size rather
        // than the original; clearOnDetach ties the request to the view's attachment.
        glide.load(pageModel.imageUrl)
            .override(helper.imageSize.width, helper.imageSize.height)
            .format(DecodeFormat.PREFER_RGB_565)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .skipMemoryCache(true)
            .into(pageView).clearOnDetach()
        // Always true, so ensureLoaded skips reloading until release on detach resets the flag.
        return true
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        helper.ensureLoaded()
    }

    override fun onDetachedFromWindow() {
        helper.release()
        super.onDetachedFromWindow()
    }

    private fun createLayoutParams(
        height: Int
    ) = LayoutParams(LayoutParams.MATCH_PARENT, height)

    override fun setupViews(pageModel: PageImageViewModel) {
        pageView.layoutParams = createLayoutParams(helper.scaledSize.height)
    }

    override fun setScale(scale: Float) {
        zoomingViewHelper.applyZoom(scale)
    }

    override fun setZoomTranslationX(translationX: Float) {
        zoomingViewHelper.applyTranslationX(translationX)
    }

}
