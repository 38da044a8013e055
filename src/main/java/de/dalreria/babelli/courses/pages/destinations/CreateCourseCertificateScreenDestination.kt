/*
 * Describes the certificate creation screen as a navigation destination with two mandatory path
 * arguments, an integer course id and a course name. invoke writes them as two segments after the
 * base route, passing the name through the string type's serializer, which also takes the
 * argument's name. Both argsFrom overloads throw a RuntimeException naming whichever argument is
 * missing. Content forwards both values and the navigator to the screen.
 */
package de.dalreria.babelli.courses.pages.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.navargs.primitives.DestinationsIntNavType
import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction
import de.dalreria.babelli.courses.pages.certificate.create.CreateCourseCertificateScreen

object CreateCourseCertificateScreenDestination :
    TypedDestination<CreateCourseCertificateScreenDestination.NavArgs> {

    override fun invoke(navArgs: NavArgs): Direction = with(navArgs) {
        invoke(courseId, courseName)
    }

    /**
     * For course id 42 the Direction starts with create_course_certificate_screen/42/ and is
     * followed by the serialized name, and this segment order must match the route template.
     */
    operator fun invoke(courseId: Int, courseName: String): Direction {
        return Direction(
            "$baseRoute/${DestinationsIntNavType.serializeValue(courseId)}" +
                "/${DestinationsStringNavType.serializeValue("courseName", courseName)}"
        )
    }

    override val baseRoute = "create_course_certificate_screen"

    /**
     * Both placeholders are path segments, so the route only matches when each value is present.
     */
    override val route = "$baseRoute/{courseId}/{courseName}"

    override val arguments
        get() = listOf(
            navArgument("courseId") {
                type = DestinationsIntNavType
            },
            navArgument("courseName") {
                type = DestinationsStringNavType
            },
        )

    @Composable
    override fun DestinationScope<NavArgs>.Content() {
        // Destructuring follows the declaration order of NavArgs, with the id first and the name
        // second.
        val (courseId, courseName) = navArgs
        CreateCourseCertificateScreen(
            courseId = courseId,
            courseName = courseName,
            navigator = destinationsNavigator
        )
    }

    override fun argsFrom(bundle: Bundle?): NavArgs = NavArgs(
        courseId = DestinationsIntNavType.safeGet(bundle, "courseId")
            ?: throw RuntimeException("'courseId' argument is mandatory, but was not present!"),
        courseName = DestinationsStringNavType.safeGet(bundle, "courseName")
            ?: throw RuntimeException("'courseName' argument is mandatory, but was not present!"),
    )

    override fun argsFrom(savedStateHandle: SavedStateHandle): NavArgs = NavArgs(
        courseId = DestinationsIntNavType.get(savedStateHandle, "courseId")
            ?: throw RuntimeException("'courseId' argument is mandatory, but was not present!"),
        courseName = DestinationsStringNavType.get(savedStateHandle, "courseName")
            ?: throw RuntimeException("'courseName' argument is mandatory, but was not present!"),
    )

    data class NavArgs(
        val courseId: Int,
        val courseName: String,
    )
}
