/*
 * Holds a playback position from JSON: the course, chapter and video ids, plus an integer position
 * read from snake_case keys.
 */
package de.dalreria.babelli.data.models.remote.course.course.fragments

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CoursePlaybackPositionResponse (
    @Json(name = "course_id")
    val courseId: Int,
    @Json(name = "chapter_id")
    val chapterId: Int,
    @Json(name = "video_id")
    val videoId: Int,
    @Json(name = "position")
    val position: Int
)
