/*
 * Retrofit endpoint that stores how far a user got in a course video, sending the course, chapter
 * and video ids and the position as multipart form parts.
 */
package de.dalreria.babelli.data.api.services

import de.dalreria.babelli.data.api.annotations.Authenticated
import de.dalreria.babelli.data.models.remote.course.playback.SetPlaybackPositionResponse
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface CoursePlaybackService {

    @Authenticated
    @Multipart
    @POST("/api/v2/playback-positions/set/")
    suspend fun setPlaybackPosition(
        @Part("course_id") courseId: Int,
        @Part("chapter_id") chapterId: Int,
        @Part("video_id") videoId: Int,
        @Part("position") position: Int,
    ): SetPlaybackPositionResponse
}
