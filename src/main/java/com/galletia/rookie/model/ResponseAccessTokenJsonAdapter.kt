/*
 * Reads and writes ResponseAccessToken as a JSON object with the keys access_token and
 * user_account, and skips other keys when reading. fromJson throws unless access_token is present
 * and non-null. user_account may be absent or null, and in either case it stays null. toJson
 * rejects a null value and writes both keys in a fixed order.
 */
package com.galletia.rookie.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResponseAccessTokenJsonAdapter(moshi: Moshi) : JsonAdapter<ResponseAccessToken>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("access_token", "user_account")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "accessToken")
    /**
     * This adapter is typed as nullable and its result is used without a check, so a JSON null for
     * user_account is accepted.
     */
    private val nullableResponseUserAccountAdapter: JsonAdapter<ResponseUserAccount?> =
        moshi.adapter(ResponseUserAccount::class.java, emptySet(), "userAccount")

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("ResponseAccessToken").append(')')
    }

    override fun fromJson(reader: JsonReader): ResponseAccessToken {
        reader.beginObject()
        var accessToken: String? = null
        var userAccount: ResponseUserAccount? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A present but null access_token fails at once, and the error names both the
                    // property and its JSON key.
                    accessToken = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("accessToken", "access_token", reader)
                }

                1 -> {
                    // Nothing is thrown here, so an absent key and a null value both leave
                    // userAccount null.
                    userAccount = nullableResponseUserAccountAdapter.fromJson(reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ResponseAccessToken(
            accessToken = accessToken ?: throw
                Util.missingProperty("accessToken", "access_token", reader),
            userAccount = userAccount
        )
    }

    override fun toJson(writer: JsonWriter, value_: ResponseAccessToken?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("access_token")
        stringAdapter.toJson(writer, value_.accessToken)
        writer.name("user_account")
        nullableResponseUserAccountAdapter.toJson(writer, value_.userAccount)
        writer.endObject()
    }
}
