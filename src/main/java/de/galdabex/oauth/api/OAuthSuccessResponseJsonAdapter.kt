/*
 * Converts OAuthSuccessResponse to and from JSON with Moshi's streaming reader and writer.
 * fromJson walks the object once, routing each known name by its index in the option list to a
 * nullable local and skipping unknown names with their values. It builds the result only after
 * endObject. toJson always emits all four names in a fixed order. The string and long adapters are
 * taken from the Moshi instance passed in and shared by all fields of their type.
 */
package de.galdabex.oauth.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OAuthSuccessResponseJsonAdapter(
	moshi: Moshi
) : JsonAdapter<OAuthSuccessResponse>() {
	/**
	 * Indices 0 to 3 here must match the when branches in fromJson.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("token_type",
			"access_token", "refresh_token", "expires_in")

	private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
			"token_type")

	private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
			"expires_in")

	override fun toString(): String = buildString(42) {
			append("GeneratedJsonAdapter(").append("OAuthSuccessResponse").append(')') }

	override fun fromJson(reader: JsonReader): OAuthSuccessResponse {
		var token_type: String? = null
		var access_token: String? = null
		var refresh_token: String? = null
		var expires_in: Long? = null

		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				// Every field is required, so a JSON null on any of them throws unexpectedNull
				// straight away, unlike the nullable fields of the error response.
				0 -> token_type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
						"token_type", "token_type", reader)
				1 -> access_token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
						"access_token", "access_token", reader)
				2 -> refresh_token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
						"refresh_token", "refresh_token", reader)
				3 -> expires_in = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
						"expires_in", "expires_in", reader)
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// An absent key throws missingProperty here; for example,
		// {"token_type":"Bearer","access_token":"a","expires_in":3600} fails on refresh_token.
		return OAuthSuccessResponse(
				token_type = token_type ?: throw Util.missingProperty("token_type", "token_type",
						reader),
				access_token = access_token ?: throw Util.missingProperty("access_token",
						"access_token", reader),
				refresh_token = refresh_token ?: throw Util.missingProperty("refresh_token",
						"refresh_token", reader),
				expires_in = expires_in ?: throw Util.missingProperty("expires_in", "expires_in",
						reader)
				)
	}

	override fun toJson(writer: JsonWriter, value: OAuthSuccessResponse?) {
		if (value == null) {
			throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("token_type")
		stringAdapter.toJson(writer, value.token_type)
		writer.name("access_token")
		stringAdapter.toJson(writer, value.access_token)
		writer.name("refresh_token")
		stringAdapter.toJson(writer, value.refresh_token)
		writer.name("expires_in")
		longAdapter.toJson(writer, value.expires_in)
		writer.endObject()
	}
}
