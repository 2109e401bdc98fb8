/*
 * Wraps one award type and maps it to its trophy drawable, picking the large variant when clipped.
 */
package com.galletia.rookie.feature.author

import androidx.annotation.DrawableRes
import com.galletia.rookie.R
import com.galletia.rookie.model.SeriesAwardType

class SeriesAwardViewModel(
    private val type: SeriesAwardType
) {
    /**
     * Gives Java callers a no-argument overload that uses the regular, unclipped icon.
     */
    @JvmOverloads
    @DrawableRes
    fun getTrophyIconRes(clipped: Boolean = false) = when (type) {
        SeriesAwardType.Gold -> if (clipped) R.drawable.ic_trophy_gold_large else R.drawable.ic_trophy_gold
        SeriesAwardType.Silver ->
            if (clipped) R.drawable.ic_trophy_silver_large else R.drawable.ic_trophy_silver
        SeriesAwardType.Bronze ->
            if (clipped) R.drawable.ic_trophy_bronze_large else R.drawable.ic_trophy_bronze
        SeriesAwardType.Black ->
            if (clipped) R.drawable.ic_trophy_black_large else R.drawable.ic_trophy_black
    }
}
