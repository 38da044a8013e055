/*
 * Describes one additional-content item parsed from JSON. The mime key maps to mimeType, which
 * later decides whether the item becomes a video, image or document entity.
 */
package de.dalreria.babelli.data.models.remote.course.course.fragments

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CourseAdditionalContentItemResponse (
    @Json(name = "id")
    val id: Int,
    @Json(name = "mime")
    val mimeType: String,
    @Json(name = "path")
    val path: String,
    @Json(name = "type")
    val type: String
)
