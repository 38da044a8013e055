/*
 * Groups the course, chapter and video entries of a playback-position reply, all sharing one
 * id-and-progress shape.
 */
package de.dalreria.babelli.data.models.remote.course.playback

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * All three fields are non-null, so the generated adapter rejects a missing or null key.
 */
@JsonClass(generateAdapter = true)
data class SetPlaybackPositionDataResponse(

    @Json(name = "course")
    val course: SetPlaybackPositionDataItemResponse,

    @Json(name = "chapter")
    val chapter: SetPlaybackPositionDataItemResponse,

    @Json(name = "video")
    val video: SetPlaybackPositionDataItemResponse
)
