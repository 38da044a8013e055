/*
 * Converts dates to and from a JSON object holding a date-time string, a timezone type and a
 * timezone ID. Writing always formats in Amsterdam time, while reading parses the string in
 * whichever zone the object names.
 */
package de.dalreria.babelli.data.api.converters

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * This pattern is twenty-three characters long, which is why reading keeps only the first 23
 * characters of the incoming date string.
 */
private const val SERVER_FORMAT = "yyyy-MM-dd HH:mm:ss.SSS"

private const val FIELD_DATE = "date"
private const val FIELD_TIME_ZONE_TYPE = "timezone_type"
private const val FIELD_TIME_ZONE = "timezone"

class DateAdapter : JsonAdapter<Date>() {

    private val options = JsonReader.Options.of(
        FIELD_DATE,
        FIELD_TIME_ZONE_TYPE,
        FIELD_TIME_ZONE
    )

    @ToJson
    override fun toJson(writer: JsonWriter, value: Date?) {
        val serverPartsFormatter = SimpleDateFormat(SERVER_FORMAT, Locale.getDefault())
        serverPartsFormatter.timeZone = TimeZone.getTimeZone("Europe/Amsterdam")
        // Three zeros pad the milliseconds to six digits, so 2021-03-04 10:15:30.123 becomes
        // 2021-03-04 10:15:30.123000; a null date writes the current time.
        val formattedDateTime = serverPartsFormatter.format(value ?: Date()) + "000"

        writer.apply {
            beginObject()
            name(FIELD_DATE)
            value(formattedDateTime)
            name(FIELD_TIME_ZONE_TYPE)
            value(3L)
            name(FIELD_TIME_ZONE)
            value("Europe/Amsterdam")
            endObject()
        }
    }

    @FromJson
    override fun fromJson(reader: JsonReader): Date? {
        println("fromJson(): ${reader.peek()}")

        var result: Date? = null

        when (reader.peek()) {
            JsonReader.Token.BEGIN_OBJECT -> {
                reader.beginObject()

                var dateString: String? = null
                var timeZone: String? = null

                while (reader.hasNext()) {
                    // selectName returns the index of the name in options, or -1 for any other
                    // field.
                    when (reader.selectName(options)) {
                        0 -> dateString = reader.nextString()
                        // The timezone type is read but not used
                        1 -> reader.nextString()
                        2 -> timeZone = reader.nextString()
                        else -> {
                            // Unknown fields are skipped whole so the reader stays aligned on the
                            // next name.
                            reader.skipName()
                            reader.skipValue()
                            continue
                        }
                    }
                }

                reader.endObject()

                // Defaults to the current time, which is kept when no date field arrived.
                result = Date()

                dateString?.let { ds ->
                    val serverPartsFormatter = SimpleDateFormat(SERVER_FORMAT, Locale.getDefault())
                    serverPartsFormatter.timeZone = TimeZone.getTimeZone(timeZone)
                    // Cuts microseconds back to milliseconds before parsing, so 2021-03-04
                    // 10:15:30.123456 becomes 2021-03-04 10:15:30.123.
                    serverPartsFormatter.parse(ds.take(23))?.let { result = it }
                }
            }

            else -> {
                result = reader.nextNull()
            }
        }


        return result
    }
}
