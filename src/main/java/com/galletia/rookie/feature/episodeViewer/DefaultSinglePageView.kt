/*
 * Default concrete SinglePageView with the standard view constructors, adding no behavior of its
 * own.
 */
package com.galletia.rookie.feature.episodeViewer

import android.content.Context
import android.util.AttributeSet

class DefaultSinglePageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : SinglePageView(context, attrs, defStyleAttr)
