package com.galletia.rookie.presentation.preference

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder
import com.bumptech.glide.Glide
import com.galletia.rookie.R
import com.galletia.rookie.model.Banner

class BannerPreference(context: Context, attrs: AttributeSet) :
    Preference(context, attrs) {

    /**
     * Order matters. bindBanners shows banners[i] in the view for the i-th id, so only the first
     * two banners are ever displayed.
     */
    private val bannerImageViewIds = listOf(R.id.bannerImageView1, R.id.bannerImageView2)

    private var imageViewsSubject: q7.b_2<List<ImageView>> = q7.b_2.x0<List<ImageView>>(emptyList())
    private var bannersSubject: q7.b_2<List<Banner>> = q7.b_2.x0<List<Banner>>(emptyList())
    private val combinedBanners = ta.e_2.a(imageViewsSubject, bannersSubject)

    private var subscription: y9.b_2 = y9.c_2.b()

    private var onBannerClickListener: ((Banner) -> Unit)? = null

    fun setOnBannerClickListener(onBannerClickListener: ((Banner) -> Unit)?) {
        this.onBannerClickListener = onBannerClickListener
    }

    fun setBanners(banner: List<Banner>) {
        bannersSubject.g(banner)
    }

    override fun onAttached() {
        super.onAttached()

        subscription.j()
        subscription = combinedBanners.d(::bindBanners)
    }

    private fun bindBanners(pair: Pair<List<ImageView>, List<Banner>>) {
        val (imageViews, banners) = pair

        // Each view is hidden first and shown again only if a banner exists at its index, so any
        // views beyond the number of banners stay hidden.
        imageViews.forEachIndexed { index, imageView ->
            imageView.isVisible = false
            v7.g_2.h(imageView, 10)

            val banner = banners.getOrNull(index) ?: return@forEachIndexed
            imageView.isVisible = true

            Glide.with(context)
                .load(banner.imageUrl)
                .into(imageView)

            // The listener field is read at click time, so a listener set after binding still
            // receives clicks.
            imageView.setOnClickListener {
                onBannerClickListener?.invoke(banner)
            }
        }
    }

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)

        val imageViews = bannerImageViewIds.map { holder.findViewById(it) as ImageView }
        imageViewsSubject.g(imageViews)
    }

    override fun onDetached() {
        super.onDetached()
        subscription.j()
    }
}
