/*
 * Computes how a page is laid out and drives loading for a page view that implements Listener.
 * Assigning a different pageModel recomputes the fitted image size, the on-screen scaled size, the
 * decode sample size and the tile count. It then calls setupViews followed by loadPage, so the
 * listener can read those values in both calls. pendingLoad records whether loadPage reported the
 * work as done, letting ensureLoaded on attach skip a repeat request until release clears it.
 */
package com.galletia.rookie.feature.episodeViewer

import android.content.Context
import android.graphics.Point
import android.util.Size
import android.view.WindowManager
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.galletia.rookie.model.PageStyleType
import kotlin.math.ceil
import app.viewmodel2.PageImageViewModel

class PageLayoutHelper(private val context: Context, private val listener: Listener) {

    private val windowManager =
        context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

    private var _pageModel: PageImageViewModel? = null

    var imageSize = Size(0, 0); private set

    var scaledSize = Size(0, 0); private set

    var tileCount: Int = 0; private set

    var sampleSize: Int = 1; private set

    private var pendingLoad = false

    var pageModel: PageImageViewModel? get() = _pageModel
    set(value) {
        val changed = _pageModel != value
        _pageModel = value
        if (changed) {
            updateLayout()
        }
    }

    val windowSize get() = windowManager.getWindowSize()

    fun createImageView(): AppCompatImageView {
        return AppCompatImageView(context).apply {
            scaleType = ImageView.ScaleType.FIT_CENTER
        }
    }

    fun ensureLoaded() {
        pageModel?.let {
            if (!pendingLoad) {
                pendingLoad = listener.loadPage(it)
            }
        }
    }

    fun release() {
        listener.release()
        pendingLoad = false
    }

    private fun updateLayout() {
        val pageModel = pageModel
        if (pageModel == null) {
            imageSize = Size(0, 0)
            scaledSize = Size(0, 0)
            tileCount = 0
            listener.clear()
            pendingLoad = true
            return
        }
        // Styles other than Single fit the page to half the window in each dimension, so 1080x2200
        // becomes 540x1100.
        val windowArea = if (pageModel.style == PageStyleType.Single) {
            windowSize
        } else {
            Point(windowSize.x / 2, windowSize.y / 2)
        }
        imageSize = pageSize(pageModel).fitTo(windowArea)
        // Example: a 3000-wide page fitted to 1080 gives a ratio of about 2.78, so size goes 1, 2,
        // 4 and the sample size is 4.
        sampleSize = if (imageSize.width < pageModel.width) {
            val ratio = pageModel.width.toFloat() / imageSize.width.toFloat()
            // smallest power of two that is not below the downscale ratio
            var size = 1
            while (size < ratio) {
                size *= 2
            }
            size
        } else {
            1
        }
        // Unlike imageSize, this always spans the full area width and scales small pages up: an
        // 800x2000 page in a 1080-wide area gets 1080x2700.
        val windowWidth = windowArea.x.toFloat()
        scaledSize = Size(
            windowWidth.toInt(),
            (pageModel.height.toFloat() * (windowWidth / pageModel.width.toFloat())).toInt()
        )
        // pages taller than the max texture size are split into tiles
        if (imageSize.height > getMaxTextureSize()) {
            // Example: a fitted height of 9000 with a 4096 limit gives ceil(2.2) = 3 tiles.
            tileCount = ceil(imageSize.height.toFloat() / getMaxTextureSize().toFloat()).toInt()
        } else {
            tileCount = 1
        }
        listener.setupViews(pageModel)
        pendingLoad = listener.loadPage(pageModel)
    }

    interface Listener {
        fun setupViews(pageModel: PageImageViewModel)
        fun loadPage(pageModel: PageImageViewModel): Boolean
        fun clear()
        fun release() {}
    }
}
