/*
 * The generated Moshi adapter decodes one video JSON object into CourseVideoResponse. The
 * extension below turns it into a CourseChapterVideoEntity tagged with the caller's chapterId.
 * Videos whose type is anything other than chapter_video are dropped as null.
 */
package de.dalreria.babelli.data.models.remote.course.course.fragments

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import de.dalreria.babelli.data.models.local.entities.course.CourseChapterVideoEntity

@JsonClass(generateAdapter = true)
data class CourseVideoResponse(
    @Json(name = "id")
    val id: Int,
    @Json(name = "title")
    val title: String,
    @Json(name = "description")
    val description: String?,//can be null
    @Json(name = "duration")
    val duration: Long,
    @Json(name = "playing_progress")
    val playingProgress: Float,
    @Json(name = "mime")
    val mimeType: String,
    @Json(name = "type")
    val type: String,
    @Json(name = "path_480p")
    val pathSD: String?,
    @Json(name = "path_1080p")
    val pathHD: String?,
    @Json(name = "preview_image")
    val previewImage: String?,
    @Json(name = "sequence_number")
    val sequenceNumber: Int
)
/**
 * Callers must handle null: a response whose type is, say, "teaser" yields null instead of an
 * entity.
 */
fun CourseVideoResponse.toChapterVideoEntity(chapterId: Int): CourseChapterVideoEntity?{

    if (type != "chapter_video"){
        return null
    }

    /**
     * Every field is copied one to one except type, which is not passed on; chapterId comes from
     * the argument, not from the JSON.
     */
    return CourseChapterVideoEntity(
        id = id,
        title = title,
        description = description,
        duration = duration,
        playingProgress = playingProgress,
        mimeType = mimeType,
        pathSD = pathSD,
        pathHD = pathHD,
        previewImage = previewImage,
        sequenceNumber = sequenceNumber,
        chapterId = chapterId
    )
}
