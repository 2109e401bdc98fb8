/*
 * Shows up to two banner images inside a preference row and forwards taps on them to a listener.
 * The image views come from onBindViewHolder and the banner list from setBanners. Each goes into
 * its own relay, and the two relays are joined with combineLatest. The subscription exists only
 * between onAttached and onDetached. While it is active, each new pair of views and banners
 * re-runs bindBanners. Both relays start with empty lists, so setBanners and binding may happen in
 * either order.
 */
package com.galletia.rookie.presentation.preference

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder
import app.databinding.setCornerRadiusDp
import com.bumptech.glide.Glide
import com.galletia.rookie.R
import com.galletia.rookie.model.Banner
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.rxkotlin.Observables

class BannerPreference(context: Context, attrs: AttributeSet) :
    Preference(context, attrs) {

    private val bannerImageViewIds = listOf(R.id.bannerImageView1, R.id.bannerImageView2)

    private var imageViewsSubject: BehaviorRelay<List<ImageView>> = BehaviorRelay.createDefault<List<ImageView>>(emptyList())
    private var bannersSubject: BehaviorRelay<List<Banner>> = BehaviorRelay.createDefault<List<Banner>>(emptyList())
    /**
     * Emits the latest views paired with the latest banners whenever either relay changes; since
     * both relays have defaults, subscribing emits immediately.
     */
    private val combinedBanners = Observables.combineLatest(imageViewsSubject, bannersSubject)

    private var subscription: Disposable = Disposables.empty()

    private var onBannerClickListener: ((Banner) -> Unit)? = null

    fun setOnBannerClickListener(onBannerClickListener: ((Banner) -> Unit)?) {
        this.onBannerClickListener = onBannerClickListener
    }

    fun setBanners(banner: List<Banner>) {
        bannersSubject.accept(banner)
    }

    override fun onAttached() {
        super.onAttached()

        // Dropping any earlier subscription first keeps a single active binding if onAttached runs
        // again without onDetached.
        subscription.dispose()
        subscription = combinedBanners.subscribe(::bindBanners)
    }

    private fun bindBanners(pair: Pair<List<ImageView>, List<Banner>>) {
        val (imageViews, banners) = pair

        // Every view is hidden and reset first, so a view with no matching banner stays hidden.
        imageViews.forEachIndexed { index, imageView ->
            imageView.isVisible = false
            imageView.setCornerRadiusDp(10)

            // Views pair with banners by index: with one banner, the second view stays hidden;
            // banners past the second are never shown.
            val banner = banners.getOrNull(index) ?: return@forEachIndexed
            imageView.isVisible = true

            Glide.with(context)
                .load(banner.imageUrl)
                .into(imageView)

            // The listener field is read at click time, so a listener set after binding still
            // receives taps.
            imageView.setOnClickListener {
                onBannerClickListener?.invoke(banner)
            }
        }
    }

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)

        // The layout must contain both ids as ImageViews, or the cast fails.
        val imageViews = bannerImageViewIds.map { holder.findViewById(it) as ImageView }
        imageViewsSubject.accept(imageViews)
    }

    override fun onDetached() {
        super.onDetached()
        subscription.dispose()
    }
}
