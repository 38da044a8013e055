/*
 * Holds a lambda that ignores its video entity and Boolean arguments and does nothing.
 */
package de.dalreria.babelli.courses.components

import de.dalreria.babelli.data.models.local.entities.course.CourseChapterVideoEntity

val previewCourseChapterEntityCallback6 = { _: CourseChapterVideoEntity, _: Boolean -> }
