package de.dalreria.babelli.courses.pages.overview

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import de.dalreria.babelli.R
import de.dalreria.babelli.ui.compose.assets.colorDefaultText
import de.dalreria.babelli.ui.compose.assets.colorDivider
import de.dalreria.babelli.ui.compose.assets.colorPrimary
import de.dalreria.babelli.ui.compose.components.PrimarySwitch

/**
 * Renders the courses overview inside a ConstraintLayout. Every state is read through .value
 * during composition, so a change to any of them recomposes this content.
 */
internal class CoursesOverviewConstraintContent(
    private val isUserLoggedIn: State<Boolean>,
    private val showOnlyPurchasedCourses: State<Boolean>,
    private val viewModel: CoursesOverviewViewModel,
    private val containerItemsOpacity: State<Float>,
    private val courses: State<Resource<List<CourseOverviewCourse>>>,
    private val navigator: DestinationsNavigator,
    private val activity: Activity,
    private val context: Context,
    private val containerEmptyOpacity: State<Float>,
) {
    @Composable
    @Suppress("LongMethod")
    operator fun ConstraintLayoutScope.invoke() {
        // Both refs are created even when logged out; checkBoxContainer is then left unplaced, and
        // the list constraints still take it.
        val (checkBoxContainer, containerItems) = createRefs()

        if (isUserLoggedIn.value) {
            Column(
                modifier = Modifier.constrainAs(checkBoxContainer, UserLoggedInColumnConstraints),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.SpaceBetween,
                ) {
                    Text(
                        text = stringResource(R.string.course_overview_label_show_only_purchased),
                        modifier = Modifier.padding(start = 16.dp),
                        color = colorDefaultText,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.SemiBold,
                    )
                    // The switch writes only through the view model. Its checked state comes back
                    // through showOnlyPurchasedCourses.
                    PrimarySwitch(
                        modifier = Modifier.padding(end = 12.dp),
                        isChecked = showOnlyPurchasedCourses.value,
                        onCheckedChange = { viewModel.setShowOnlyPurchasedCourses(it) },
                    )
                }

                Divider(
                    modifier = Modifier.fillMaxWidth(),
                    color = colorDivider,
                    thickness = 1.dp,
                )
            }
        }

        // The list and the empty-state box below share containerItems and overlap. Both are always
        // composed, and only the two opacity states decide which one is visible.
        LazyColumn(
            modifier = Modifier
                .constrainAs(
                    containerItems,
                    remember(checkBoxContainer) { ContainerItemsConstraints(checkBoxContainer) },
                )
                .alpha(containerItemsOpacity.value),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            content = CoursesLazyListContent(courses, navigator, activity, viewModel, context),
        )

        Box(
            modifier = Modifier
                .constrainAs(
                    containerItems,
                    remember(checkBoxContainer) { EmptyCoursesConstraints(checkBoxContainer) },
                )
                .alpha(containerEmptyOpacity.value),
            contentAlignment = Alignment.Center,
        ) {
            // The empty message follows the purchased-only filter, so an empty filtered list isn't
            // reported as no courses at all.
            val explanationText = when {
                showOnlyPurchasedCourses.value -> stringResource(R.string.course_overview_no_purchased_courses)
                else -> stringResource(R.string.course_overview_no_courses)
            }
            Text(
                text = explanationText,
                color = colorPrimary,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
            )
        }
    }
}
