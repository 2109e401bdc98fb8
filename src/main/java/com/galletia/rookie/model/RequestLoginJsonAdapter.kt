/*
 * Converts RequestLogin to and from JSON by hand through Moshi's streaming reader and writer.
 * fromJson collects each known key into a nullable local and skips unknown keys. It builds the
 * object only after the closing brace is read, so a missing key fails only once the whole object
 * has been consumed. toJson writes both keys in a fixed order: email_address, then password.
 */
package com.galletia.rookie.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RequestLoginJsonAdapter(moshi: Moshi) : JsonAdapter<RequestLogin>() {

    /**
     * The order here matters: selectName returns 0 for email_address and 1 for password, and the
     * when branches below rely on those indexes.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "email_address",
        "password"
    )

    /**
     * One String adapter serves both fields, since both are non-null strings with no qualifier
     * annotations.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java, emptySet(),
        "emailAddress"
    )

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "RequestLogin" + ")"
    }

    override fun fromJson(reader: JsonReader): RequestLogin {
        var emailAddress: String? = null
        var password: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null here throws at once rather than reaching the missing-property
                    // check. A repeated key simply overwrites the earlier value.
                    emailAddress = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "emailAddress", "email_address", reader)
                }
                1 -> {
                    password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "password", "password", reader)
                }
                -1 -> {
                    // On -1 the unmatched name is still unread, so it must be skipped before its
                    // value. For example, a "remember": true entry is dropped this way.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Each field is checked here in turn, so an object holding only "password": "x" fails with
        // a missing email_address error.
        return RequestLogin(
            emailAddress = emailAddress ?: throw Util.missingProperty(
                "emailAddress", "email_address", reader),
            password = password ?: throw Util.missingProperty(
                "password", "password", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: RequestLogin?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email_address")
        stringAdapter.toJson(writer, value.emailAddress)
        writer.name("password")
        stringAdapter.toJson(writer, value.password)
        writer.endObject()
    }
}
