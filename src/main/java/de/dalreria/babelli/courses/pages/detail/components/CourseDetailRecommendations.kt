/*
 * Shows a bold headline above a vertical list of check-marked rows, one for each course
 * recommendation. Each row's label comes from matching the entity's identifier against four known
 * keys and resolving the paired string resource. The rows keep the list's order, and only the row
 * for which isFirstItem holds gets extra top spacing below the headline. A preview renders the
 * sample course's recommendations.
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import de.dalreria.babelli.R
import de.dalreria.babelli.courses.purchasableCourse
import de.dalreria.babelli.data.models.local.entities.course.CourseRecommendationEntity
import de.dalreria.babelli.ui.compose.assets.colorPrimaryText
import de.dalreria.babelli.ui.compose.assets.colorSuccess
import de.dalreria.babelli.ui.compose.components.TextWithIcon
import de.dalreria.babelli.utils.isFirstItem

/**
 * Given an empty list, only the headline is drawn.
 */
@Composable
fun CourseDetailRecommendations(items: List<CourseRecommendationEntity>, modifier: Modifier = Modifier) {
    Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Text(
            text = stringResource(id = R.string.course_detail_headline_suitability), color = colorPrimaryText,
            fontSize = 20.sp, fontWeight = FontWeight.Black
        )
        // Every entity yields a row, so an unrecognised identifier still shows a check icon next
        // to blank text.
        items.forEach {
            // Unknown identifiers fall back to an empty label
            val text = when (it.identifier) {
                // A new recommendation key needs its own branch here, or it renders with an empty
                // label.
                CourseRecommendationEntity.KEY_MOTHERS -> R.string.course_detail_suitability_mothers
                CourseRecommendationEntity.KEY_FATHERS -> R.string.course_detail_suitability_fathers
                CourseRecommendationEntity.KEY_PREGNANT_WOMAN -> R.string.course_detail_suitability_pregnant_women
                CourseRecommendationEntity.KEY_GRAND_PARENTS -> R.string.course_detail_suitability_grandparents
                else -> null
            }?.let { stringResource(id = it) } ?: ""

            // A top padding of 8 dp goes to the row for which isFirstItem returns true, and every
            // other row gets 0 dp.
            TextWithIcon(
                text = text.trim(), icon = Icons.Rounded.Check, iconTint = colorSuccess, textPadding = 0.dp,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = if (items.isFirstItem(it)) 8.dp else 0.dp)
            )
        }
    }
}

/**
 * Uses the recommendations of the purchasableCourse sample.
 */
@Preview
@Composable
fun PreviewCourseDetailSuitabilities() {
    CourseDetailRecommendations(items = purchasableCourse.recommendations)
}
