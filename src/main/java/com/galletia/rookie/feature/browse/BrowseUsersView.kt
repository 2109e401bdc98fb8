/*
 * Lays users out as a vertical linear layout and defines how taps are reported. A listener
 * receives the view, the tapped user's view model and whether the tap was a navigate or a follow
 * action.
 */
package com.galletia.rookie.feature.browse

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes

class BrowseUsersView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, @AttrRes defStyle: Int = 0, @StyleRes defStyleRes: Int = 0
) : LinearLayout(context, attributeSet, defStyle, defStyleRes) {
    fun interface ActionListener {
        fun onAction(view: BrowseUsersView, childViewModel: BrowseUserViewModel, action: UserAction)
    }

    enum class UserAction {
        Navigate, Follow,
    }

    init {
        orientation = VERTICAL
    }
}
