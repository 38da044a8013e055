/*
 * Fills the title, subtitle and description states shown on the course page, based on whether the
 * course is purchased.
 */
package de.dalreria.babelli.courses.pages.detail

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import de.dalreria.babelli.courses.pages.detail.data.CourseVideoDto
import de.dalreria.babelli.data.models.local.views.FullCourse

internal fun updateCourseText(
    course: FullCourse,
    videos: List<CourseVideoDto>,
    currentMediaItemIndexDelegate: State<Int>,
    titleDelegate: MutableState<String>,
    subtitleDelegate: MutableState<String>,
    descriptionDelegate: MutableState<String>
) {
    // Purchased courses show the text of the video at the player's current index, with a missing
    // description shown as empty. An index outside videos leaves the previous text in place.
    if (course.course.purchased) {
        val video = videos.getOrNull(currentMediaItemIndexDelegate.value)
        video?.let {
            titleDelegate.value = it.title
            subtitleDelegate.value = it.subtitle
            descriptionDelegate.value = it.description ?: ""
        }
    } else {
        // Otherwise the course's own texts are shown.
        titleDelegate.value = course.course.title
        subtitleDelegate.value = course.course.subtitle
        descriptionDelegate.value = course.course.description
    }
}
