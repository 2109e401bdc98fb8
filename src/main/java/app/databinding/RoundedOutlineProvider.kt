package app.databinding

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/** View outline provider that creates a rounded corner with specified radius. */
class RoundedOutlineProvider(private val radius: Float) : ViewOutlineProvider() {

    override fun getOutline(view: View, outline: Outline) {
        // Uses the view's current size in pixels, so the rounded rect always covers the whole
        // view.
        outline.setRoundRect(0, 0, view.width, view.height, radius)
    }

}
