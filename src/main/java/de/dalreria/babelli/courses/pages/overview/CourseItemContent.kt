/*
 * Renders one row of a lazy course list by taking the course at the given index and wiring
 * CourseItem's three callbacks. A plain click opens course detail with the flag false, continue
 * opens it with the flag true, and buy runs purchase validation, which needs a non-null activity.
 */
package de.dalreria.babelli.courses.pages.overview

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import de.dalreria.babelli.courses.components.CourseItem
import de.dalreria.babelli.data.models.local.views.FullCourse

class CourseItemContent(
    private val items: List<FullCourse>,
    private val navigator: DestinationsNavigator,
    private val activity: Activity?,
    private val viewModel: CoursesOverviewViewModel,
    private val context: Context
) {
    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope, index: Int) {
        // The index must lie within items, or List.get throws; new handler objects are built on
        // every recomposition.
        val currentItem = items[index]
        CourseItem(
            course = currentItem,
            onClick = OpenCourseDetail(
                navigator = navigator,
                course = currentItem
            ),
            onBuyClick = ValidatePurchase(
                activity = activity,
                viewModel = viewModel,
                course = currentItem,
                context = context
            ),
            onContinueClick = OpenCourseDetailFlagged(
                navigator = navigator,
                course = currentItem
            )
        )
    }
}
