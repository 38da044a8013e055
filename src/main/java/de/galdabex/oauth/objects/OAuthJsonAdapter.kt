/*
 * Converts OAuth to and from a JSON object with the keys tokenType, accessToken, refreshToken and
 * expiryDate. fromJson accepts the keys in any order, skips unknown ones and requires all four. An
 * explicit null fails at once, and a missing key fails after the object closes. Values go through
 * adapters obtained from the supplied Moshi instance, so the format of expiryDate is whatever its
 * OffsetDateTime adapter reads and writes.
 */
package de.galdabex.oauth.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.threeten.bp.OffsetDateTime

/** Synthesized JsonAdapter for [OAuth] */
class OAuthJsonAdapter(moshi: Moshi) : JsonAdapter<OAuth>() {

    /**
     * selectName returns a key's position in this list, and the when branches below depend on it:
     * expiryDate is 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "tokenType", "accessToken", "refreshToken", "expiryDate")

    private val tokenTypeAdapter: JsonAdapter<OAuth.TokenType> =
            moshi.adapter<OAuth.TokenType>(OAuth.TokenType::class.java, emptySet(), "tokenType")
    /**
     * A single non-null String adapter is shared by accessToken and refreshToken.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter<String>(String::class.java, emptySet(), "accessToken")
    private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> =
            moshi.adapter<OffsetDateTime>(OffsetDateTime::class.java, emptySet(), "expiryDate")

    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("OAuth").append(')')
    }

    override fun fromJson(reader: JsonReader): OAuth {
        var tokenType: OAuth.TokenType? = null
        var accessToken: String? = null
        var refreshToken: String? = null
        var expiryDate: OffsetDateTime? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // For example, {"accessToken":"a","scope":"x"} sets accessToken through branch 1 and
            // skips scope through -1, then fails after the loop because tokenType is still null.
            when (reader.selectName(options)) {
                0 -> tokenType = tokenTypeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("tokenType", "tokenType", reader)
                1 -> accessToken = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("accessToken", "accessToken", reader)
                2 -> refreshToken = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("refreshToken", "refreshToken", reader)
                3 -> expiryDate = offsetDateTimeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("expiryDate", "expiryDate", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The elvis checks run in parameter order, so when several keys are absent the error names
        // tokenType first, then accessToken, and so on.
        return OAuth(
                tokenType = tokenType ?: throw Util.missingProperty("tokenType", "tokenType", reader),
                accessToken = accessToken ?: throw Util.missingProperty("accessToken", "accessToken", reader),
                refreshToken = refreshToken ?: throw Util.missingProperty("refreshToken", "refreshToken", reader),
                expiryDate = expiryDate ?: throw Util.missingProperty("expiryDate", "expiryDate", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: OAuth?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are always written in declaration order, whatever order they were read in.
        writer.beginObject()
        writer.name("tokenType")
        tokenTypeAdapter.toJson(writer, value.tokenType)
        writer.name("accessToken")
        stringAdapter.toJson(writer, value.accessToken)
        writer.name("refreshToken")
        stringAdapter.toJson(writer, value.refreshToken)
        writer.name("expiryDate")
        offsetDateTimeAdapter.toJson(writer, value.expiryDate)
        writer.endObject()
    }
}
