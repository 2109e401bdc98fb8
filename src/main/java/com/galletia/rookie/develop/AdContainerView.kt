/*
 * Frame layout that shows one banner ad whose unit id is set at runtime. Each assignment to
 * adUnitId clears the children. A non-null id then adds a fresh AdView and starts loading it,
 * while null leaves the container empty.
 */
package com.galletia.rookie.develop

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

class AdContainerView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0, 0)

    var adUnitId: String? = null
        set(value) {
            field = value
            loadAd()
        }

    private fun loadAd() {
        removeAllViews()
        val adUnitId = adUnitId ?: return
        AdView(context).also { adView ->
            adView.setAdSize(AdSize.BANNER)
            adView.adUnitId = adUnitId
            addView(adView)
            val adRequest = AdRequest.Builder().build()
            adView.loadAd(adRequest)
        }
    }
}
