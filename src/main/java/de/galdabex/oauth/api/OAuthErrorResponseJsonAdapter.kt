/*
 * Converts OAuthErrorResponse to and from JSON through Moshi's streaming reader and writer.
 * fromJson reads the object name by name into local nullable holders, matching each name against a
 * fixed option list, and builds the value only after the object closes. toJson writes the three
 * fields in a fixed order. Both string adapters come from the Moshi instance passed in and are
 * reused on every call.
 */
package de.galdabex.oauth.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OAuthErrorResponseJsonAdapter(
	moshi: Moshi
) : JsonAdapter<OAuthErrorResponse>() {
	/**
	 * The positions 0, 1 and 2 in this list are the branch keys in fromJson, so reordering the
	 * names changes which field each value lands in.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("error",
			"error_description", "error_uri")

	private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
			"error")

	private val nullableStringAdapter: JsonAdapter<String?> =
			moshi.adapter(String::class.java, emptySet(), "error_description")

	override fun toString(): String = buildString(40) {
			append("GeneratedJsonAdapter(").append("OAuthErrorResponse").append(')') }

	override fun fromJson(reader: JsonReader): OAuthErrorResponse {
		var error: String? = null
		var error_description: String? = null
		var error_uri: String? = null

		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				// An explicit JSON null for error throws at once, while a missing error key only
				// throws after the object ends.
				0 -> error = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("error",
						"error", reader)
				1 -> error_description = nullableStringAdapter.fromJson(reader)
				2 -> error_uri = nullableStringAdapter.fromJson(reader)
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		return OAuthErrorResponse(
				error = error ?: throw Util.missingProperty("error", "error", reader),
				error_description = error_description,
				error_uri = error_uri
				)
	}

	override fun toJson(writer: JsonWriter, value: OAuthErrorResponse?) {
		if (value == null) {
			throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("error")
		stringAdapter.toJson(writer, value.error)
		writer.name("error_description")
		nullableStringAdapter.toJson(writer, value.error_description)
		writer.name("error_uri")
		nullableStringAdapter.toJson(writer, value.error_uri)
		writer.endObject()
	}
}
