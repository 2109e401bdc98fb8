/*
 * Glide target that applies a loaded drawable as a Preference's icon instead of drawing into a
 * view; the view only anchors the request.
 */
package com.galletia.rookie.feature.setting

import android.graphics.drawable.Drawable
import android.view.View

import androidx.preference.Preference

import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition

class UserIconTarget(private val preference: Preference, view: View) :
    CustomViewTarget<View, Drawable>(view) {
    /**
     * A failure or a clear leaves the current icon unchanged.
     */
    override fun onLoadFailed(errorDrawable: Drawable?) {}
    override fun onResourceCleared(placeholder: Drawable?) {}
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        preference.icon = resource
    }
}
