/*
 * Rebuilds a linear container's icons whenever awards or badges rebind: trophies then badges, cut
 * to maxIconCount, each shown at iconSize, with isClipped and isExpanded choosing the icon
 * variants and the spacing.
 */
@file:JvmName("AwardsBadgesContainerHelper")

package com.galletia.rookie.feature.author

import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.BindingAdapter
import com.galletia.rookie.R

/**
 * 表彰アイコンコンテナ
 */
@BindingAdapter(value = ["awards", "badges"], requireAll = false)
fun AwardsBadgesContainerLayout.bindAwardsAndBadges(
    awards: List<SeriesAwardViewModel>?,
    badges: List<BadgeIconResolver>?
) {
    removeAllViews()

    // A missing attribute arrives here as null and counts as no items.
    val actualAwards = awards ?: listOf()
    val actualBadges = badges ?: listOf()
    // Example: 3 awards, 4 badges and a maxIconCount of 5 give three trophies followed by the
    // first two badges.
    val iconResIds = (actualAwards.map {
        it.getTrophyIconRes(isClipped)
    } + actualBadges.map {
        it.iconFor(
            when {
                // isExpanded wins over isClipped when both are set.
                isExpanded -> BadgeIconResolver.BadgeIconSize.ForSeries
                isClipped -> BadgeIconResolver.BadgeIconSize.Large
                else -> BadgeIconResolver.BadgeIconSize.Normal
            }
        )
    }).take(maxIconCount)

    val iconMargin = if (isClipped) {
        resources.getDimensionPixelSize(R.dimen.awards_badges_container_item_margin_large)
    } else {
        resources.getDimensionPixelSize(R.dimen.awards_badges_container_item_margin)
    }
    val layoutParams = LinearLayout.LayoutParams(iconSize, iconSize).also {
        // Margins follow the stacking direction, and the last icon gets one too.
        if (orientation == LinearLayout.HORIZONTAL) {
            it.marginEnd = iconMargin
        } else {
            it.bottomMargin = iconMargin
        }
    }
    iconResIds.forEach {
        val imageView = AppCompatImageView(context)
        imageView.setImageResource(it)
        addView(imageView, layoutParams)
    }
}
