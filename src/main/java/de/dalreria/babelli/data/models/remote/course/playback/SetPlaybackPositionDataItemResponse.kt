/*
 * Holds one entity's numeric id and its playing_progress as a float, decoded by a Moshi-generated
 * adapter.
 */
package de.dalreria.babelli.data.models.remote.course.playback

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SetPlaybackPositionDataItemResponse(

    @Json(name = "id")
    val id: Int,

    @Json(name = "playing_progress")
    val playingProgress: Float
)
