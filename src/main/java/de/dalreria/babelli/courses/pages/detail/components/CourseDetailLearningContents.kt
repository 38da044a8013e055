/*
 * Renders a course's learning contents as a headline followed by one check-marked row per item,
 * with each row filling the width and showing its text trimmed. The parameterless composable at
 * the end feeds it the learning contents of purchasableCourse, so the section can be shown without
 * live data.
 */
package de.dalreria.babelli.courses.pages.detail.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Check
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import de.dalreria.babelli.R
import de.dalreria.babelli.courses.purchasableCourse
import de.dalreria.babelli.data.models.local.entities.course.CourseLearningEntity
import de.dalreria.babelli.ui.compose.assets.colorPrimaryText
import de.dalreria.babelli.ui.compose.assets.colorSuccess
import de.dalreria.babelli.ui.compose.components.TextWithIcon
import de.dalreria.babelli.utils.isFirstItem

@Composable
fun CourseDetailLearningContents(
    items: List<CourseLearningEntity>,
    modifier: Modifier = Modifier
) {
    // The caller's modifier is applied only to this column, while each row builds its own fresh
    // Modifier, so caller sizing never leaks into the rows.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.course_detail_headline_learning_contents),
            color = colorPrimaryText,
            fontSize = 20.sp,
            fontWeight = FontWeight.Black
        )
        // Rows for which items.isFirstItem(item) is true get 8dp top padding to space them from
        // the headline, and all other rows get none; an empty list shows the headline alone.
        items.forEach { item ->
            TextWithIcon(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = if (items.isFirstItem(item)) 8.dp else 0.dp),
                text = item.text.trim(),
                icon = Icons.Rounded.Check,
                textPadding = 0.dp,
                iconTint = colorSuccess
            )
        }
    }
}

@Composable
fun PreviewCourseDetailLearningContents() {
    CourseDetailLearningContents(
        modifier = Modifier.fillMaxWidth(),
        items = purchasableCourse.learningContents
    )
}
