/*
 * Maps display modes and magazine categories to the icon, grid column count, analytics screen and
 * logo used by the trend screen. Private when-functions hold the mappings, and public extension
 * properties expose them. columnCount and spanCount return the same value.
 */
package com.galletia.rookie.feature.trend

import analytics.ScreenName
import analytics.TrendAllScreen
import analytics.TrendBoysScreen
import analytics.TrendGirlsScreen
import analytics.TrendYouthsScreen
import com.galletia.rookie.R
import com.galletia.rookie.model.DisplayMode
import com.galletia.rookie.model.RequestMagazineCategory

private fun DisplayMode.iconResource(): Int =
    when (this) {
        DisplayMode.ThumbnailSmall -> R.drawable.ic_view_grid
        DisplayMode.ThumbnailLarge -> R.drawable.ic_view_block
    }

private fun RequestMagazineCategory.screenName(): ScreenName =
    when (this) {
        RequestMagazineCategory.All -> TrendAllScreen
        RequestMagazineCategory.Boys -> TrendBoysScreen
        RequestMagazineCategory.Youths -> TrendYouthsScreen
        RequestMagazineCategory.Girls -> TrendGirlsScreen
    }

/**
 * ThumbnailSmall lays out two items per row and ThumbnailLarge one.
 */
private fun DisplayMode.spanCount(): Int =
    when (this) {
        DisplayMode.ThumbnailSmall -> 2
        DisplayMode.ThumbnailLarge -> 1
    }

private fun RequestMagazineCategory.logoResource(): Int =
    when (this) {
        // All has no magazine logo and yields 0 rather than a drawable id.
        RequestMagazineCategory.All -> 0
        RequestMagazineCategory.Boys -> R.drawable.logo_magazine_boys
        RequestMagazineCategory.Youths -> R.drawable.logo_magazine_young
        RequestMagazineCategory.Girls -> R.drawable.logo_magazine_girls
    }

val DisplayMode.icon: Int
    get() = iconResource()

val RequestMagazineCategory.screenName: ScreenName
    get() = screenName()

val DisplayMode.columnCount: Int
    get() = spanCount()

val RequestMagazineCategory.logo: Int
    get() = logoResource()

/**
 * This shares its name with the private spanCount() function, but Kotlin keeps properties and
 * functions apart, so the getter calls the function and not itself.
 */
val DisplayMode.spanCount: Int
    get() = spanCount()
