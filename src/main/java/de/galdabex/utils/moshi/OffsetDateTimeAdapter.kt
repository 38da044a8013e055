/*
 * Moshi adapter mapping OffsetDateTime to and from ISO-8601 strings with an offset, such as
 * 2020-01-02T10:15:30+01:00. JSON null maps to Kotlin null in both directions.
 */
package de.galdabex.utils.moshi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

import org.threeten.bp.OffsetDateTime
import org.threeten.bp.format.DateTimeFormatter

class OffsetDateTimeAdapter: JsonAdapter<OffsetDateTime>() {

    private val formatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME

    override fun fromJson(reader: JsonReader): OffsetDateTime? {
        return if (reader.peek() == JsonReader.Token.NULL) {
            // Consumes the null token and returns null.
            reader.nextNull()
        } else OffsetDateTime.from(
            formatter.parse(reader.nextString())
        )
    }

    override fun toJson(writer: JsonWriter, value: OffsetDateTime?) {
        if (value == null) {
            writer.nullValue()
        } else {
            writer.value(value.format(formatter))
        }
    }
}
