/*
 * Reads and writes SplashMessage as a JSON object with string fields name and message, sharing one
 * String adapter for both. fromJson collects each field into a nullable local while scanning keys,
 * and builds the object only after endObject, so missing fields are detected once the whole object
 * has been read.
 */
package com.galletia.rookie.model

class SplashMessageJsonAdapter(
    moshi: com.squareup.moshi.Moshi
) : com.squareup.moshi.JsonAdapter<SplashMessage>() {
    /**
     * Index order matters: selectName returns 0 for name and 1 for message, matching the when
     * branches in fromJson.
     */
    private val options: com.squareup.moshi.JsonReader.Options =
        com.squareup.moshi.JsonReader.Options.of("name", "message")
    private val stringAdapter: com.squareup.moshi.JsonAdapter<kotlin.String> =
        moshi.adapter<kotlin.String>(
            kotlin.String::class.java,
            kotlin.collections.emptySet(),
            "name"
        )

    override fun toString(): kotlin.String = buildString(35) {
        append("GeneratedJsonAdapter(").append("SplashMessage")
            .append(')')

    }

    override fun fromJson(reader: com.squareup.moshi.JsonReader): SplashMessage {
        var name: kotlin.String? = null
        var message: kotlin.String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // An explicit JSON null fails immediately; a key that is absent is only caught
                // after endObject.
                0 -> name = this.stringAdapter.fromJson(reader)
                    ?: throw com.squareup.moshi.internal.Util.unexpectedNull("name", "name", reader)
                1 -> message = this.stringAdapter.fromJson(reader)
                    ?: throw com.squareup.moshi.internal.Util.unexpectedNull("message", "message", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both name and value keeps the reader aligned on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If a key appears twice, the last value read wins, e.g. two "name" entries keep the
        // second.
        return SplashMessage(
            name = name ?: throw com.squareup.moshi.internal.Util.missingProperty("name", "name", reader),
            message = message ?: throw com.squareup.moshi.internal.Util.missingProperty("message", "message", reader)
        )
    }

    override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: SplashMessage?) {
        if (value_ == null) {
            throw kotlin.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Output always has name before message, whatever order the input used.
        writer.beginObject()
        writer.name("name")
        this.stringAdapter.toJson(writer, value_.name)
        writer.name("message")
        this.stringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }
}
