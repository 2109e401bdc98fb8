/*
 * Pairs one ad unit id per platform, read from the JSON keys android and ios.
 */
package com.galletia.rookie.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JsonAdUnitId(

	@Json(name = "android") val android: String?,
	@Json(name = "ios") val ios: String?
) {
	companion object {
	}
}
