/*
 * Room converters between Date and epoch-millisecond Long, with null passing through unchanged in
 * both directions.
 */
package de.dalreria.babelli.data.database.converters

import androidx.room.TypeConverter
import java.util.Date

class RoomTypeConverters {
    @TypeConverter
    fun toDate(value: Long?): Date? {
        return value?.let { Date(it) }
    }

    @TypeConverter
    fun fromDate(value: Date?): Long? {
        return value?.time
    }
}
