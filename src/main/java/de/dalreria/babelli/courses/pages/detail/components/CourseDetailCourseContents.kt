/*
 * Builds a course-contents section: a bold headline followed by a column of icon-and-text rows.
 * The composable turns a duration in seconds into a TimeSpan, picks a video-material label by
 * whole hours, then appends an optional additional-content row and two fixed rows. The full list
 * of pairs is built first, then each pair is drawn with TextWithIcon in list order.
 */
package de.dalreria.babelli.courses.pages.detail.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.AllInclusive
import androidx.compose.material.icons.rounded.FolderOpen
import androidx.compose.material.icons.rounded.Movie
import androidx.compose.material.icons.rounded.PhoneIphone
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import de.dalreria.babelli.R
import de.dalreria.babelli.ui.compose.assets.colorPrimaryText
import de.dalreria.babelli.ui.compose.components.TextWithIcon
import de.dalreria.babelli.utils.TimeSpan
import de.dalreria.babelli.utils.isFirstItem

import java.util.concurrent.TimeUnit

@Composable
fun CourseDetailCourseContents(
    courseDuration: Long, hasAdditionalContent: Boolean, modifier: Modifier = Modifier,
) {

    // The duration is read as seconds; for example, the preview's value of 8 gives zero whole
    // hours.
    val courseTime = TimeSpan.of(courseDuration, TimeUnit.SECONDS)

    // The video row always comes first, so the list holds three rows, or four when there is
    // additional content; every label is trimmed before display.
    val rowItems: List<Pair<ImageVector, String>> =
        listOf(
            Pair(
                Icons.Rounded.Movie,
                when (val hours = courseTime.hours) {
                    // Exactly one hour takes the singular string and two or more the plural; zero
                    // or negative hours fall to the else branch, which shows the span as text
                    // formatted with the current Context.
                    1 -> stringResource(
                        R.string.course_detail_course_contents_video_material_hours_one, hours
                    ).trim()

                    in 2..Int.MAX_VALUE -> stringResource(
                        R.string.course_detail_course_contents_video_material_hours_multiple, hours
                    ).trim()
                    else -> stringResource(
                        R.string.course_detail_course_contents_video_material_hours_less_than_one,
                        courseTime.toString(LocalContext.current),
                    ).trim()
                }
            )
        ) + buildList {
            // The additional-content row is added only when the flag is set, and it comes before
            // the two fixed rows.
            if (hasAdditionalContent) {
                add(
                    Pair(
                        Icons.Rounded.FolderOpen,
                        stringResource(R.string.course_detail_course_contents_additional_content).trim()
                    )
                )
            }
            add(
                Pair(
                    Icons.Rounded.AllInclusive,
                    stringResource(R.string.course_detail_course_contents_lifelong_access).trim()
                )
            )
            add(
                Pair(
                    Icons.Rounded.PhoneIphone,
                    stringResource(R.string.course_detail_course_contents_access).trim()
                )
            )
        }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Text(
            text = stringResource(
                R.string.course_detail_headline_course_contents
            ), color = colorPrimaryText, fontSize = 20.sp, fontWeight = FontWeight.Black
        )

        // Rows that isFirstItem reports as first get 8 dp of top padding to set them off from the
        // headline; the others get none.
        rowItems.forEach {
            TextWithIcon(
                text = it.second,
                icon = it.first,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = if (rowItems.isFirstItem(it)) 8.dp else 0.dp),
                textPadding = 0.dp
            )
        }
    }
}

@Preview
@Composable
fun PreviewCourseDetailCourseContents() {
    // Eight seconds drives the less-than-one-hour label, and true adds the additional-content row.
    CourseDetailCourseContents(8, true)
}
