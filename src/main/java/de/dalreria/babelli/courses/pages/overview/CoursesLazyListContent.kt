/*
 * Supplies the body of a lazy column. Each invocation reads the course list from its state once,
 * declares one item per course, and builds every item by creating a CourseItemContent with the
 * whole list and the shared navigator, activity, view model and context, then invoking it with the
 * item scope and index.
 */
package de.dalreria.babelli.courses.pages.overview

import android.app.Activity
import android.content.Context

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State

import com.ramcosta.composedestinations.navigation.DestinationsNavigator

import de.dalreria.babelli.data.models.local.views.FullCourse

@Suppress("LambdaLast")
class CoursesLazyListContent(
    private val courses: State<List<FullCourse>>,
    private val navigator: DestinationsNavigator,
    private val activity: Activity?,
    private val viewModel: CoursesOverviewViewModel,
    private val context: Context
) : (LazyListScope) -> Unit {

    override fun invoke(lazyColumn: LazyListScope) {
        // Reading the state once here keeps the item count and every item lambda on the same list
        // snapshot.
        val courseList = courses.value
        // A null key makes items keyed by position, and an empty list declares no items.
        lazyColumn.items(
            count = courseList.size,
            key = null,
            contentType = { null },
            itemContent = { index ->
                CourseItemContent(
                    items = courseList,
                    navigator = navigator,
                    activity = activity,
                    viewModel = viewModel,
                    context = context,
                )(this, index)
            }
        )
    }

}
