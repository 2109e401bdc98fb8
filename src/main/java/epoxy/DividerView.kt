/*
 * A View whose background is the divider drawable shifted right by inset pixels; callers assign
 * inset, then call applyInset to rebuild the background.
 */
package epoxy

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.InsetDrawable
import android.util.AttributeSet
import android.view.View
import com.galletia.rookie.R

class DividerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val divider: Drawable? =
        context.getDrawable(R.drawable.divider)
    var inset: Int = 0

    // Rebuilds the background from the current inset; setting inset alone does not.
    fun applyInset() {
        // Only the left edge is inset; top, right and bottom stay at zero.
        val insets = InsetDrawable(divider, inset, 0, 0, 0)
        setBackground(insets)
    }
}
