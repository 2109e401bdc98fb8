package com.galletia.rookie.feature.trend

import android.net.Uri

/**
 * A banner on the trend screen: a series banner or one linking to a page.
 */
sealed class BannerViewModel {
    abstract val imageUrl: Uri
}
