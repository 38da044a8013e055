/*
 * Builds and parses the navigation route of the additional content screen, whose only argument is
 * a mandatory integer course id carried as a path segment. Both invoke forms produce a Direction
 * from baseRoute plus the serialized id: for example, course id 42 gives
 * course_additional_content_screen/42, which matches the route template and the argument list. The
 * argsFrom overloads read the id back from a Bundle or a SavedStateHandle and throw when it is
 * absent. Content then hands the id and the navigator to the screen.
 */
package de.dalreria.babelli.courses.pages.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.navargs.primitives.DestinationsIntNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction
import de.dalreria.babelli.courses.pages.additionalcontent.CourseAdditionalContentScreen

object CourseAdditionalContentScreenDestination :
    TypedDestination<CourseAdditionalContentScreenDestination.NavArgs> {

    override fun invoke(navArgs: NavArgs): Direction = with(navArgs) {
        invoke(courseId)
    }

    operator fun invoke(courseId: Int): Direction {
        return Direction("$baseRoute/${DestinationsIntNavType.serializeValue(courseId)}")
    }

    override val baseRoute = "course_additional_content_screen"

    override val route = "$baseRoute/{courseId}"

    override val arguments
        get() = listOf(
            navArgument("courseId") {
                type = DestinationsIntNavType
            },
        )

    @Composable
    override fun DestinationScope<NavArgs>.Content() {
        CourseAdditionalContentScreen(
            courseId = navArgs.courseId,
            navigator = destinationsNavigator
        )
    }

    override fun argsFrom(bundle: Bundle?): NavArgs = NavArgs(
        courseId = DestinationsIntNavType.safeGet(bundle, "courseId")
            ?: throw RuntimeException("'courseId' argument is mandatory, but was not present!"),
    )

    override fun argsFrom(savedStateHandle: SavedStateHandle): NavArgs = NavArgs(
        courseId = DestinationsIntNavType.get(savedStateHandle, "courseId")
            ?: throw RuntimeException("'courseId' argument is mandatory, but was not present!"),
    )

    data class NavArgs(
        val courseId: Int,
    )
}
