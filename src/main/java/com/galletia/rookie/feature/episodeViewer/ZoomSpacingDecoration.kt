/*
 * Adds bottom space below each ZoomingView item equal to the height its zoom adds; other items,
 * and every item at scale 1, get none. setScale only stores the value, so the list must invalidate
 * its decorations afterwards.
 */
package com.galletia.rookie.feature.episodeViewer

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.round

class ZoomSpacingDecoration: RecyclerView.ItemDecoration() {
    private var scale = 1f

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        when {
            scale != 1f && view is ZoomContainerRecyclerView.ZoomingView -> {
                // Example: scale 1.5 on a 600 px high view gives round(0.5 * 600) = 300 px of
                // bottom offset.
                outRect[0, 0, 0] = round((scale - 1) * view.height).toInt()
            }

            else -> {
                outRect[0, 0, 0] = 0
            }
        }
    }

    fun setScale(scale: Float) {
        this.scale = scale
    }
}
