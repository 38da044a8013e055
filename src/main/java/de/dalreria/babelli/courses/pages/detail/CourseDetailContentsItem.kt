/*
 * Renders the course contents summary as one lazy list item, after a 16dp spacer and with 16dp
 * horizontal padding.
 */
package de.dalreria.babelli.courses.pages.detail

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import de.dalreria.babelli.courses.pages.detail.components.CourseDetailCourseContents
import de.dalreria.babelli.data.models.local.views.FullCourse

class CourseDetailContentsItem(private val course: FullCourse) {
    @Composable
    operator fun invoke(p1: LazyItemScope) = with(p1) {
        Spacer(Modifier.height(16.dp))
        // The summary receives the course's total duration and a flag that is true whenever the
        // additional content list is non-empty.
        CourseDetailCourseContents(
            courseDuration = course.course.totalDuration,
            hasAdditionalContent = course.additionalContentItems.isNotEmpty(),
            modifier = Modifier.padding(horizontal = 16.dp)
        )
    }
}
