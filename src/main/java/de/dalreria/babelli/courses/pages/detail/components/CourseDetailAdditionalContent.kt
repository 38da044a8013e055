/*
 * Renders a course's additional-content section as a stateless composable: a bold headline, a
 * full-width list of items each shown with a green check icon, and an optional tonal button
 * beneath. All data and the button's click handler come from the caller, so whether the button
 * shows and what happens on click are decided outside; the preview feeds a sample course's items
 * with the button shown.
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
import de.dalreria.babelli.data.models.local.entities.course.CourseAdditionalContentItemEntity
import de.dalreria.babelli.ui.compose.assets.colorPrimaryText
import de.dalreria.babelli.ui.compose.assets.colorSuccess
import de.dalreria.babelli.ui.compose.components.TextWithIcon
import de.dalreria.babelli.ui.compose.components.TonalButtonInfo

/**
 * The button is emitted only when buttonShowAdditionalContentsVisible is true, and the passed
 * modifier applies only to the outer column, not to the item rows.
 */
@Composable
fun CourseDetailAdditionalContent(
    items: List<CourseAdditionalContentItemEntity>,
    buttonShowAdditionalContentsVisible: Boolean,
    buttonShowAdditionalContentOnClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier,
    ) {
        Text(
            text = stringResource(R.string.course_detail_headline_additional_content),
            color = colorPrimaryText,
            fontSize = 20.sp,
            fontWeight = FontWeight.Black,
        )

        // The item list sits 8 dp below the headline; with an empty items list this column has no
        // children, so only the headline and possibly the button appear.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
        ) {
            // Text is trimmed so stray whitespace in stored entries does not pad the row, e.g. "
            // Audio files\n" renders as "Audio files"; vertical inner padding is zeroed to keep
            // rows tight.
            items.forEach { entity ->
                TextWithIcon(
                    text = entity.text.trim(),
                    icon = Icons.Rounded.Check,
                    modifier = Modifier.fillMaxWidth(),
                    innerPaddingVertical = 0.dp,
                    iconTint = colorSuccess
                )
            }
        }

        if (buttonShowAdditionalContentsVisible) {
            // Button that reveals the additional content
            TonalButtonInfo(
                text = stringResource(id = R.string.course_detail_additional_content_button_show),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                onClick = buttonShowAdditionalContentOnClick
            )
        }

    }
}

@Preview(showBackground = true)
@Composable
fun PreviewCourseDetailAdditionalContent() {
    CourseDetailAdditionalContent(
        items = purchasableCourse.additionalContentItems,
        buttonShowAdditionalContentsVisible = true,
        buttonShowAdditionalContentOnClick = {},
        modifier = Modifier.fillMaxWidth(),
    )
}
