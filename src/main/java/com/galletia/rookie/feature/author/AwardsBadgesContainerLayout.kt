package com.galletia.rookie.feature.author

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.galletia.rookie.R

/** A container for award and badge icons, configured through styled attributes. */
class AwardsBadgesContainerLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    /** The maximum number of icons to display in this container.  */
    val maxIconCount: Int

    /** The size of each icon displayed in this container.  */
    val iconSize: Int

    val isClipped: Boolean

    val isExpanded: Boolean

    /**
     * Indexes 0-3 are positions within R.styleable.IconContainer, so changing that array's
     * order changes which attribute each index reads.
     */
    init {
        val a = context.theme.obtainStyledAttributes(attrs,
                R.styleable.IconContainer, defStyleAttr, defStyleRes)
        try {
            // 24dp in pixels, truncated by toInt(): 48 at density 2.0, 36 at 1.5.
            val defaultIconSize =
                    (24 * context.resources.displayMetrics.density)
                            .toInt()
            maxIconCount = a.getInteger(
                    3,
                    6
            )
            iconSize = a.getDimensionPixelSize(
                    0, defaultIconSize)
            isClipped = a.getBoolean(2, false)
            isExpanded = a.getBoolean(1, false)
        } finally {
            // Runs even if a getter throws, so the TypedArray is always returned to the pool.
            a.recycle()
        }
    }
}
