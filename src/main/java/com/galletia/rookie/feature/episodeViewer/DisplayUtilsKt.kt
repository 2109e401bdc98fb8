/*
 * Helpers that size a page image for the screen and find the largest texture dimension the GPU
 * reports. A page is fitted by narrowing it to the usable window width while keeping its aspect
 * ratio, never widening it. PageLayoutHelper uses these sizes to pick a decode size, sample size
 * and tile count, and needsTiling compares the fitted size against the texture limit. The texture
 * limit is queried from EGL once per process and then cached.
 */
package com.galletia.rookie.feature.episodeViewer

import android.graphics.Point
import android.os.Build
import android.util.Size
import android.view.WindowInsets
import android.view.WindowManager
import com.airbnb.epoxy.EpoxyController
import javax.microedition.khronos.egl.EGL10
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.egl.EGLContext
import javax.microedition.khronos.egl.EGLDisplay
import kotlin.math.max
import kotlin.math.min
import app.viewmodel2.PageImageViewModel

private fun sizeOfPage(pageModel: PageImageViewModel): Size {
    return Size(pageModel.width, pageModel.height)
}

/**
 * Shrinks to the window width only when the page is wider, keeping the aspect ratio: 1200x3000 in
 * a 1080-wide window gives 1080x2700, while 800x2000 stays 800x2000.
 */
private fun Size.scaleToWidth(windowSize: Point): Size {
    val width = min(this.width, windowSize.x)
    return Size(width, (this.height * (width.toFloat() / this.width)).toInt())
}

internal fun EpoxyController.needsTiling(
    windowManager: WindowManager, pageModel: PageImageViewModel
): Boolean {
    val windowSize = windowManager.getWindowSize()
    val pageSize = pageSize(pageModel).fitTo(windowSize)
    val limit = getMaxTextureSize()
    return pageSize.height > limit || pageSize.width > limit
}

/**
 * On Android 11 and later, subtracts system bar and display cutout insets, whether shown or
 * hidden, from the window bounds; older versions report the default display size.
 */
internal fun WindowManager.getWindowSize(): Point {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val windowMetrics = currentWindowMetrics
        val insets = windowMetrics.windowInsets
            .getInsetsIgnoringVisibility(WindowInsets.Type.systemBars() or WindowInsets.Type.displayCutout())
        Point(
            windowMetrics.bounds.width() - (insets.right + insets.left),
            windowMetrics.bounds.height() - (insets.top + insets.bottom)
        )
    } else {
        Point().apply {
            defaultDisplay.getSize(this)
        }
    }
}

internal fun Size.fitTo(windowSize: Point): Size {
    return scaleToWidth(windowSize)
}

internal fun pageSize(pageModel: PageImageViewModel): Size {
    return sizeOfPage(pageModel)
}

// largest pbuffer width reported by any EGL config, at least 2048
private val maxTextureSizeLazy = lazy {
    val egl: EGL10 = EGLContext.getEGL() as EGL10
    val display: EGLDisplay = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY)
    egl.eglInitialize(display, IntArray(2))
    val configsNum = IntArray(1)
    // The first call passes a null array and only fills configsNum with the count, which sizes the
    // array for the second call.
    egl.eglGetConfigs(display, null, 0, configsNum)
    val configs = arrayOfNulls<EGLConfig?>(configsNum[0])
    egl.eglGetConfigs(display, configs, configsNum[0], configsNum)
    var maxTextureSize = 0
    for (i in 0 until configsNum[0]) {
        val value = IntArray(1)
        egl.eglGetConfigAttrib(
            display, configs[i], EGL10.EGL_MAX_PBUFFER_WIDTH, value
        )
        if (maxTextureSize < value[0]) {
            maxTextureSize = value[0]
        }
    }
    egl.eglTerminate(display)
    max(maxTextureSize, 2048)
}

fun getMaxTextureSize(): Int {
    return maxTextureSizeLazy.value
}
