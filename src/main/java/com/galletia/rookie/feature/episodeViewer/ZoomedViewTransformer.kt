/*
 * Scales a view from its top-left corner, and shifts it left by the given amount through a negated
 * translationX.
 */
package com.galletia.rookie.feature.episodeViewer

import android.view.View

class ZoomedViewTransformer(private val view: View) {
    fun applyZoom(zoom: Float) {
        view.pivotX = 0f
        view.pivotY = 0f
        view.scaleX = zoom
        view.scaleY = zoom
    }

    fun applyTranslationX(x: Float) {
        view.translationX = -x
    }
}
