/*
 * Holds one series record decoded from JSON, with the author nested as a JsonAuthor, categories as
 * a list of strings and latestEpisodeOpenedAt parsed into an Instant. The counters pv,
 * favoriteCount and commentCount are Long rather than Int. A missing key for any non-null property
 * makes parsing fail.
 */
package com.galletia.rookie.model


import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.Instant

/**
 * Moshi parses this through a generated adapter. Only magazineCategory and bannerImageUrl accept
 * JSON null. The Moshi instance needs an adapter for Instant.
 */
@JsonClass(generateAdapter = true)
public data class JsonSeries(
  @Json(name = "id")
  public val id: String,
  @Json(name = "author")
  public val author: JsonAuthor,
  @Json(name = "title")
  public val title: String,
  @Json(name = "description")
  public val description: String,
  @Json(name = "categories")
  public val categories: List<String>,
  @Json(name = "magazine_category")
  public val magazineCategory: String?,
  @Json(name = "status")
  public val status: String,
  @Json(name = "first_episode_id")
  public val firstEpisodeId: String,
  @Json(name = "latest_episode_id")
  public val latestEpisodeId: String,
  @Json(name = "latest_episode_number")
  public val latestEpisodeNumber: Int,
  @Json(name = "latest_episode_opened_at")
  public val latestEpisodeOpenedAt: Instant,
  @Json(name = "cover_image_url")
  public val coverImageUrl: String,
  @Json(name = "banner_image_url")
  public val bannerImageUrl: String?,
  @Json(name = "permalink")
  public val permalink: String,
  @Json(name = "pv")
  public val pv: Long,
  @Json(name = "favorite_count")
  public val favoriteCount: Long,
  @Json(name = "comment_count")
  public val commentCount: Long,
  @Json(name = "is_comment_allowed")
  public val isCommentAllowed: Boolean,
) {
  /**
   * The empty companion object gives callers a place to attach extension functions on
   * JsonSeries.Companion.
   */
  public companion object
}
