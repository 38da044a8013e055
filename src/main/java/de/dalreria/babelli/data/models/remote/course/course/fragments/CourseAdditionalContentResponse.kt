/*
 * Groups a course's additional material from JSON: content is a list of plain strings, and items
 * are files with MIME info.
 */
package de.dalreria.babelli.data.models.remote.course.course.fragments

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CourseAdditionalContentResponse (
    @Json(name = "content")
    val content: List<String>,
    @Json(name = "items")
    val items: List<CourseAdditionalContentItemResponse>,
)
