/*
 * Turns one additional-content item into at most one of three local entity kinds, choosing by its
 * MIME type through ExoPlayer's MimeTypes checks. A MIME type is never both video and image, and
 * the document converter takes every other type, so for any item exactly one of the three
 * functions returns an entity and the other two return null.
 */
package de.dalreria.babelli.data.models.remote.course.course.fragments

import com.google.android.exoplayer2.util.MimeTypes
import de.dalreria.babelli.data.models.local.entities.course.CourseAdditionalContentDocumentEntity
import de.dalreria.babelli.data.models.local.entities.course.CourseAdditionalContentImageEntity
import de.dalreria.babelli.data.models.local.entities.course.CourseAdditionalContentVideoEntity

/**
 * Example: video/mp4 yields a video entity here, while image/png yields null.
 */
fun CourseAdditionalContentItemResponse.toAdditionalContentVideoEntity(courseId: Int) =
    if (MimeTypes.isVideo(mimeType)) {
        CourseAdditionalContentVideoEntity(id, mimeType, path, courseId)
    } else null

fun CourseAdditionalContentItemResponse.toAdditionalContentImageEntity(courseId: Int) =
    if (MimeTypes.isImage(mimeType)) {
        CourseAdditionalContentImageEntity(id, mimeType, path, courseId)
    } else null

// Everything that is neither a video nor an image is treated as a document
fun CourseAdditionalContentItemResponse.toAdditionalContentDocumentEntity(courseId: Int) =
    if (!MimeTypes.isVideo(mimeType) && !MimeTypes.isImage(mimeType)) {
        CourseAdditionalContentDocumentEntity(id, mimeType, path, courseId)
    } else null
