/*
 * Lets Moshi read and write RealmList fields by borrowing its adapter for a plain List of the same
 * element type.
 */
package de.dalreria.babelli.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import io.realm.RealmList
import java.lang.reflect.Type

/**
 * Reads and writes RealmList fields as JSON arrays of their element type.
 */
class RealmListJsonAdapterFactory : JsonAdapter.Factory {

    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        // Returning null tells Moshi to try the next factory, so annotated or non-RealmList types
        // are left to other adapters.
        if (annotations.isNotEmpty() || Types.getRawType(type) != RealmList::class.java) return null
        val elementType = Types.collectionElementType(type, RealmList::class.java)
        val listAdapter = moshi.adapter<List<Any?>>(Types.newParameterizedType(List::class.java, elementType))

        return object : JsonAdapter<RealmList<Any?>>() {
            // A JSON null stays null. Otherwise the elements are copied into a fresh RealmList, so
            // a RealmList<Tag> field is read through the List<Tag> adapter.
            override fun fromJson(reader: JsonReader): RealmList<Any?>? =
                listAdapter.fromJson(reader)?.let { RealmList<Any?>().apply { addAll(it) } }

            // Writing needs no conversion, because a RealmList is already a List.
            override fun toJson(writer: JsonWriter, value: RealmList<Any?>?) = listAdapter.toJson(writer, value)
        }
    }
}
