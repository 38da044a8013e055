/*
 * Lets an optional array of course videos travel as a navigation argument, as parcelables in a
 * Bundle or SavedStateHandle and as a route string. The route form is a bracketed list of per-item
 * strings from the injected serializer, joined by an encoded comma, with its own marker for null;
 * parseValue undoes serializeValue.
 */
package de.dalreria.babelli.courses.pages.navtype

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle

import com.ramcosta.composedestinations.navargs.DestinationsNavType
import com.ramcosta.composedestinations.navargs.DestinationsNavTypeSerializer
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute

import de.dalreria.babelli.courses.pages.detail.data.CourseVideoDto

class CourseVideoDtoArrayNavType(
    private val serializer: DestinationsNavTypeSerializer<Parcelable>
) : DestinationsNavType<Array<CourseVideoDto>?>() {

    override fun get(savedStateHandle: SavedStateHandle, key: String): Array<CourseVideoDto>? {
        // Stored as a Parcelable array, so each element is cast back; a missing key gives null.
        return savedStateHandle.get<Array<Parcelable>>(key)?.map { it as CourseVideoDto }?.toTypedArray()
    }

    override fun parseValue(value: String): Array<CourseVideoDto>? {
        // Null marker, which serializeValue writes percent-encoded.
        if (value == "\u0002null\u0003") {
            return null
        }

        // Without this branch, stripping the brackets leaves nothing and the split would give one
        // empty item.
        if (value == "[]") return emptyArray()

        // Example: "[a%2Cb]" becomes items "a" and "b".
        val values: List<String> =
            value.subSequence(1, value.length - 1).split("%2C")
        return Array(values.size) { i -> serializer.fromRouteString(values[i]) as CourseVideoDto }
    }

    override fun serializeValue(value: Array<CourseVideoDto>?): String {
        return if (value == null) "%02null%03"
        else encodeForRoute("[${value.joinToString("%2C") { serializer.toRouteString(it) }}]")
    }

    override fun put(
        bundle: Bundle,
        key: String,
        value: Array<CourseVideoDto>?
    ) {
        bundle.putParcelableArray(key, value)
    }

    override fun get(
        bundle: Bundle,
        key: String
    ): Array<CourseVideoDto>? {
        return bundle.getParcelableArray(key)?.map { it as CourseVideoDto }?.toTypedArray()
    }
}
