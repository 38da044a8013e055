/*
 * Models one chapter parsed from JSON, with its duration, playing progress and nested videos. The
 * entity converter drops the videos.
 */
package de.dalreria.babelli.data.models.remote.course.course.fragments

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CourseChapterResponse (
    @Json(name = "id")
    val id: Int,
    @Json(name = "title")
    val title: String,
    @Json(name = "subtitle")
    val subtitle: String,
    @Json(name = "total_duration")
    val totalDuration: Long,
    @Json(name = "playing_progress")
    val playingProgress: Float,
    @Json(name = "videos")
    val videos: List<CourseVideoResponse>
)
