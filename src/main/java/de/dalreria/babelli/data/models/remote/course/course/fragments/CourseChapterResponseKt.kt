/*
 * Maps a chapter response to its entity, adding the given course id and leaving out the videos.
 */
package de.dalreria.babelli.data.models.remote.course.course.fragments

import de.dalreria.babelli.data.models.local.entities.course.CourseChapterEntity

fun CourseChapterResponse.toEntity(courseID: Int) =
    CourseChapterEntity(id, title, subtitle, totalDuration, playingProgress, courseID)
