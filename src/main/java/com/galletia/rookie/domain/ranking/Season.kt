/*
 * Holds a hall of fame season for display and for passing between Android components as a
 * Parcelable, parsed from JSON with image URL strings turned into Uri values, null when absent.
 */
package com.galletia.rookie.domain.ranking

import android.net.Uri
import android.os.Parcelable
import com.galletia.rookie.model.JsonHallOfFameSeason
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

@PaperParcel
data class Season(
  val type: String,
  val text: String,
  val description: String,
  val seriesCoverImageUrl: Uri?,
  val seriesSpecialThumbnailUrl: Uri?
) : PaperParcelable {

  companion object {
    fun create(json: JsonHallOfFameSeason) =
      Season(
        type = json.type,
        text = json.text,
        description = json.description,
        seriesCoverImageUrl = json.seriesCoverImageUrl?.let(Uri::parse),
        seriesSpecialThumbnailUrl = json.seriesSpecialThumbnailUrl?.let(Uri::parse)
      )

    /**
     * Android needs a static CREATOR field, supplied here by the PaperParcel-generated creator.
     */
    @JvmField val CREATOR: Parcelable.Creator<Season> = PaperParcelSeason.CREATOR
  }
}
