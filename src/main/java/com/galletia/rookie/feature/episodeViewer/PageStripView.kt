/*
 * Shows a page as a vertical column of image views, each holding one horizontal band of the image,
 * so that no single bitmap exceeds the GPU texture limit. PageLayoutHelper decides the band count
 * and sizes, and it calls setupViews to build the column before loadPage. loadPage downloads the
 * original file through Glide once, then decodeTiles cuts it into bands with BitmapRegionDecoder.
 * The downloaded file is kept across detach, so reattaching redecodes from it without another
 * download.
 */
package com.galletia.rookie.feature.episodeViewer

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapRegionDecoder
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.children
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import java.io.File
import kotlin.math.ceil
import app.viewmodel2.PageImageViewModel

open class PageStripView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), PageLayoutHelper.Listener,
    ZoomContainerRecyclerView.ZoomingView {

    private val helper by lazy { PageLayoutHelper(context, this) }

    private val glide by lazy { Glide.with(this) }

    /**
     * Image views taken off the column during setupViews, reused before new ones are created.
     */
    private val recycledImageViews: MutableSet<AppCompatImageView> = mutableSetOf()

    private var imageViews: List<AppCompatImageView> = listOf()

    private var pageFile: File? = null

    var pageImageViewModel: PageImageViewModel? get() = helper.pageModel
    set(value) {
        // pageFile is cleared before the helper gets the new model, because that assignment runs
        // loadPage, which would otherwise decode the previous page's file.
        if (value != helper.pageModel) {
            pageFile = null
            release()
            helper.pageModel = value
        }
    }

    init {
        orientation = VERTICAL
    }

    override fun clear() {
        imageViews.forEach { it.setImageBitmap(null) }
        removeAllViews()
        imageViews = listOf()
    }

    override fun loadPage(pageModel: PageImageViewModel): Boolean {
        // With the file already downloaded, decoding happens at once, and true tells the helper no
        // further load is needed.
        pageFile?.let {
            decodeTiles()
            return true
        }
        glide.download(pageModel.imageUrl)
            .format(DecodeFormat.PREFER_RGB_565)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .skipMemoryCache(true)
            .into(object : CustomViewTarget<View, File>(this) {
                override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                    pageFile = resource
                    // The callback may arrive after the view was detached or rebound to another
                    // page, so tiles are only decoded for the page still shown.
                    if (isAttachedToWindow && pageImageViewModel == pageModel) {
                        decodeTiles()
                    }
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {}

                override fun onResourceCleared(placeholder: Drawable?) {}
            })
        // Returning false leaves pendingLoad unset, so the next attach calls loadPage again.
        return false
    }

    /**
     * Drops the tile bitmaps but keeps the views and pageFile, so a later loadPage can redecode
     * without downloading.
     */
    override fun release() {
        imageViews.forEach { it.setImageBitmap(null) }
    }

    private fun decodeTiles() {
        val pageModel = pageImageViewModel ?: return
        val file = pageFile ?: return
        val options = BitmapFactory.Options().apply {
            inJustDecodeBounds = true
            inSampleSize = helper.sampleSize
        }
        BitmapFactory.decodeFile(file.absolutePath, options)
        val decoderBitmap: BitmapRegionDecoder =
            BitmapRegionDecoder.newInstance(file.absolutePath, true)
        // Bands are cut in the original image's pixels: a 3000-tall page in 3 tiles gives rows
        // 0–1000, 1000–2000 and 2000–3000, with the last band clamped to the image height.
        val tileHeight = ceil(pageModel.height.toFloat() / helper.tileCount).toInt()
        for (i in 0 until helper.tileCount) {
            val options = BitmapFactory.Options().apply {
                inSampleSize = helper.sampleSize
                inPreferredConfig = Bitmap.Config.RGB_565
            }
            val tileBitmap: Bitmap? = decoderBitmap.decodeRegion(Rect(
                0,
                tileHeight * i,
                pageModel.width,
                kotlin.math.min(pageModel.height, tileHeight * (i + 1))
            ), options)
            // Relies on setupViews having already created helper.tileCount views for this layout,
            // which the helper ensures by calling it before loadPage.
            imageViews[i].setImageBitmap(tileBitmap)
        }
        decoderBitmap.recycle()
    }

    fun reset() {
        pageFile = null
        release()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        helper.ensureLoaded()
    }

    override fun onDetachedFromWindow() {
        helper.release()
        super.onDetachedFromWindow()
    }

    override fun setupViews(pageModel: PageImageViewModel) {
        // Existing image-view children are pooled so that a page change reuses them instead of
        // creating new ones.
        recycledImageViews.addAll(children.filterIsInstance(AppCompatImageView::class.java))
        removeAllViews()
        val tileHeight = ceil(helper.scaledSize.height.toFloat() / helper.tileCount).toInt()
        // The last band takes the remainder: a scaled height of 2701 in 3 tiles gives 901, 901 and
        // 899.
        val lastTileHeight = helper.scaledSize.height - (helper.tileCount - 1) * tileHeight
        val views = mutableListOf<AppCompatImageView>()
        for (i in 0 until helper.tileCount) {
            val iv = recycledImageViews.elementAtOrElse(0) {
                helper.createImageView()
            }
            recycledImageViews.remove(iv)
            iv.setImageBitmap(null)
            iv.layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                if (i + 1 < helper.tileCount) tileHeight else lastTileHeight
            )
            addView(iv)
            views.add(iv)
        }
        imageViews = views
        recycledImageViews.clear()
    }

    private val zoomingViewHelper by lazy { ZoomedViewTransformer(this) }

    override fun setScale(scale: Float) {
        zoomingViewHelper.applyZoom(scale)
    }

    override fun setZoomTranslationX(translationX: Float) {
        zoomingViewHelper.applyTranslationX(translationX)
    }

}
