/*
 * Top-level reply to setting a playback position: a success flag plus the nested course, chapter
 * and video data.
 */
package de.dalreria.babelli.data.models.remote.course.playback

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SetPlaybackPositionResponse(

    @Json(name = "success")
    val success: Boolean,

    @Json(name = "data")
    val data: SetPlaybackPositionDataResponse
)
