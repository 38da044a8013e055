/*
 * Converts OAuthError to and from a JSON object with the keys reason, description and uri.
 * fromJson reads the keys in any order into locals and skips unknown ones. Each value goes through
 * an adapter obtained from the supplied Moshi instance, and the object is built once the JSON
 * object closes. toJson writes all three keys in a fixed order.
 */
package de.galdabex.oauth.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** Synthesized JsonAdapter for [OAuthError] */
class OAuthErrorJsonAdapter(moshi: Moshi) : JsonAdapter<OAuthError>() {

    /**
     * selectName returns a key's position in this list, so the order must match the when branches
     * in fromJson: reason is 0 and uri is 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "reason", "description", "uri")

    private val reasonAdapter: JsonAdapter<OAuthError.Reason> =
            moshi.adapter<OAuthError.Reason>(OAuthError.Reason::class.java, emptySet(), "reason")
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "description")

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("OAuthError").append(')')
    }

    override fun fromJson(reader: JsonReader): OAuthError {
        var reason: OAuthError.Reason? = null
        var description: String? = null
        var uri: String? = null

        reader.beginObject()
        // Duplicate keys are not rejected; the last value read wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A reason that is present but null fails here, while an absent reason fails only
                // after the loop; description and uri accept null.
                0 -> reason = reasonAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("reason", "reason", reader)
                1 -> description = nullableStringAdapter.fromJson(reader)
                2 -> uri = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OAuthError(
                reason = reason ?: throw Util.missingProperty("reason", "reason", reader),
                description = description,
                uri = uri
        )
    }

    override fun toJson(writer: JsonWriter, value: OAuthError?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("reason")
        reasonAdapter.toJson(writer, value.reason)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("uri")
        nullableStringAdapter.toJson(writer, value.uri)
        writer.endObject()
    }
}
