/*
 * Reports a playback position for a video within a course chapter to the playback service,
 * returning the response wrapped by call in a Result.
 */
package de.dalreria.babelli.data.repositories

import de.dalreria.babelli.data.api.core.Result
import de.dalreria.babelli.data.api.core.call
import de.dalreria.babelli.data.api.services.CoursePlaybackService
import de.dalreria.babelli.data.models.remote.course.playback.SetPlaybackPositionResponse
import javax.inject.Inject

class CoursePlaybackRepository
@Inject
constructor(private val service: CoursePlaybackService) {
    // The four ids and the position are forwarded in this order with no checks, so range or unit
    // rules for position are left to the service.
    suspend fun setPlaybackPosition(
        courseId: Int,
        chapterId: Int,
        videoId: Int,
        position: Int,
    ): Result<SetPlaybackPositionResponse> = call {
        service.setPlaybackPosition(
            courseId,
            chapterId,
            videoId,
            position,
        )
    }
}
