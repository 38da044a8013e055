/*
 * Adds one lazy-list item listing the course's learning contents.
 */
package de.dalreria.babelli.courses.pages.detail

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import de.dalreria.babelli.courses.pages.detail.components.CourseDetailLearningContents
import de.dalreria.babelli.data.models.local.views.FullCourse

/**
 * Displays the course learning contents ([CourseDetailLearningContents]), preceded by a [Spacer].
 *
 */
internal fun LazyListScope.LearningContentsItem(
    course: FullCourse
) = item {
    // The spacer shares the item with the list, so both scroll as one entry.
    Spacer(modifier = Modifier.height(16.dp))
    // Only course.learningContents is read here. The padding affects the list, not the spacer.
    CourseDetailLearningContents(
        items = course.learningContents,
        modifier = Modifier.padding(horizontal = 16.dp)
    )
}
