package com.galletia.rookie.feature.author

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.galletia.rookie.R

/** A horizontal container for follower icons. */
class FollowersContainerLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    /** The maximum number of followers to display in this container.  */
    val maxIconCount: Int

    /** The size of each icon displayed in this container.  */
    private val iconSize: Int

    init {
        // Set before inflating so the children from R.layout.followers_container are laid out in a
        // row.
        orientation = HORIZONTAL
        inflate(context, R.layout.followers_container, this)
        val a = context.theme.obtainStyledAttributes(attrs,
                R.styleable.IconContainer, defStyleAttr, defStyleRes)
        // Same attribute indexes and defaults as AwardsBadgesContainerLayout: 6 icons and 24dp.
        try {
            val defaultIconSize =
                    (24 * context.resources.displayMetrics.density)
                            .toInt()
            maxIconCount = a.getInteger(
                    3,
                    6
            )
            iconSize = a.getDimensionPixelSize(
                    0, defaultIconSize)
        } finally {
            // Recycled in finally so a failed read still releases the TypedArray.
            a.recycle()
        }
    }
}
