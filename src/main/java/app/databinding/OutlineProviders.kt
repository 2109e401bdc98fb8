package app.databinding

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/** View outline providers shared by the binding adapters. */
object OutlineProviders {

    /** A circle (an oval filling the view's bounds), for round avatars. */
    val circle: ViewOutlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            outline.setOval(0, 0, view.width, view.height)
        }
    }

}
