/*
 * Maps a JSON object with three required keys to and from ResponseFollowingAuthorsWithPager. The
 * keys are a list of authors with status messages, a has_next flag and a following_author_count
 * number. Each key has its own Moshi adapter, built once per instance. fromJson collects the
 * values into nullable locals in whatever order the keys arrive and skips unknown keys. It builds
 * the result only if all three were seen. toJson always emits the keys in the order list, flag,
 * count.
 */
package com.galletia.rookie.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for [ResponseFollowingAuthorsWithPager].
 */
class ResponseFollowingAuthorsWithPagerJsonAdapter(moshi: Moshi) : JsonAdapter<ResponseFollowingAuthorsWithPager>() {
    /**
     * selectName returns 0, 1 or 2 by position in this list, and the when branches below rely on
     * that order.
     */
    private val options = JsonReader.Options.of(
        "following_authors_with_status_message",
        "has_next",
        "following_author_count"
    )
    private val listOfJsonAuthorWithStatusMessageAdapter =
        moshi.adapter<List<JsonAuthorWithStatusMessage>>(
            Types.newParameterizedType(
                List::class.java, JsonAuthorWithStatusMessage::class.java
            ),
            emptySet(),
            "followingAuthorsWithStatusMessage"
        )
    private val booleanAdapter =
        moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "hasNext")
    /**
     * The count is kept as a Long rather than an Int, so the field's type and this adapter must
     * change together.
     */
    private val longAdapter =
        moshi.adapter<Long>(Long::class.java, emptySet(), "followingAuthorCount")

    override fun toString(): String {
        return "GeneratedJsonAdapter(ResponseFollowingAuthorsWithPager)"
    }

    override fun fromJson(reader: JsonReader): ResponseFollowingAuthorsWithPager {
        var followingAuthors: List<JsonAuthorWithStatusMessage>? = null
        var hasNext: Boolean? = null
        var followingAuthorsCount: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys may arrive in any order. For example, {"has_next": true,
            // "following_author_count": 12, "following_authors_with_status_message": []} fills
            // slots 1, 2 and then 0, which is valid.
            when (reader.selectName(options)) {
                0 -> followingAuthors = listOfJsonAuthorWithStatusMessageAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "followingAuthorsWithStatusMessage",
                        "following_authors_with_status_message",
                        reader
                    )
                1 -> hasNext = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("hasNext", "has_next", reader)
                // A present but null count fails immediately. A count of 0 is accepted, because
                // only null is rejected.
                2 -> followingAuthorsCount = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "followingAuthorCount",
                        "following_author_count",
                        reader
                    )
                -1 -> {
                    reader.skipName()
                    // Unknown names and their values, including nested objects, are discarded so
                    // the loop can continue to the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The checks run in field order, so a body that lacks both the list and has_next reports
        // only the list as missing.
        return if (followingAuthors == null) {
            throw Util.missingProperty(
                "followingAuthorsWithStatusMessage",
                "following_authors_with_status_message",
                reader
            )
        } else if (hasNext == null) {
            throw Util.missingProperty("hasNext", "has_next", reader)
        } else if (followingAuthorsCount == null) {
            throw Util.missingProperty(
                "followingAuthorCount",
                "following_author_count",
                reader
            )
        } else {
            ResponseFollowingAuthorsWithPager(followingAuthors, hasNext, followingAuthorsCount)
        }
    }

    override fun toJson(
        writer: JsonWriter,
        followingAuthorsWithPager: ResponseFollowingAuthorsWithPager?
    ) {
        if (followingAuthorsWithPager == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every field is non-null in the data class, so all three keys are always written, even
        // when the list is empty.
        writer.beginObject()
        writer.name("following_authors_with_status_message")
        listOfJsonAuthorWithStatusMessageAdapter.toJson(
            writer,
            followingAuthorsWithPager.followingAuthorsWithStatusMessage
        )
        writer.name("has_next")
        booleanAdapter.toJson(writer, followingAuthorsWithPager.hasNext)
        writer.name("following_author_count")
        longAdapter.toJson(writer, followingAuthorsWithPager.followingAuthorCount)
        writer.endObject()
    }
}
