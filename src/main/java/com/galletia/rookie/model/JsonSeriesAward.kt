package com.galletia.rookie.model


import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.Instant

/**
 * Every field is non-null, and createdAt needs a registered Instant adapter.
 */
@JsonClass(generateAdapter = true)
public data class JsonSeriesAward(
  @Json(name = "series_id")
  public val seriesId: String,
  @Json(name = "text")
  public val text: String,
  @Json(name = "type")
  public val type: String,
  @Json(name = "created_at")
  public val createdAt: Instant,
) {
  public companion object
}
