/*
 * Describes the image viewer as a navigation destination that takes an array of image strings and
 * the position to open at, both as mandatory path arguments. invoke packs the whole array into one
 * segment with the string array nav type and then appends the position, so position 2 ends the
 * route in /2. The same two types read the values back in both argsFrom overloads, which throw
 * when either value is missing. Content hands both values to ImageViewer.
 */
package de.dalreria.babelli.courses.pages.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.navargs.primitives.DestinationsIntNavType
import com.ramcosta.composedestinations.navargs.primitives.array.DestinationsStringArrayNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction
import de.dalreria.babelli.courses.pages.image_viewer.ImageViewer
import de.dalreria.babelli.ui.compose.util.DESTINATION_IMAGE_VIEWER

object ImageViewerDestination : TypedDestination<ImageViewerDestination.NavArgs> {

    override fun invoke(navArgs: NavArgs): Direction = with(navArgs) {
        invoke(images, initialPosition)
    }

    operator fun invoke(images: Array<String>, initialPosition: Int): Direction {
        return Direction(
            "$baseRoute/${DestinationsStringArrayNavType.serializeValue(images)}" +
                "/${DestinationsIntNavType.serializeValue(initialPosition)}"
        )
    }

    /**
     * The base route comes from a shared constant rather than a literal defined here.
     */
    override val baseRoute = DESTINATION_IMAGE_VIEWER

    override val route = "$baseRoute/{images}/{initialPosition}"

    override val arguments
        get() = listOf(
            navArgument("images") {
                type = DestinationsStringArrayNavType
            },
            navArgument("initialPosition") {
                type = DestinationsIntNavType
            },
        )

    @Composable
    override fun DestinationScope<NavArgs>.Content() {
        val (images, initialPosition) = navArgs
        ImageViewer(
            images = images,
            initialPosition = initialPosition,
            navigator = destinationsNavigator
        )
    }

    override fun argsFrom(bundle: Bundle?): NavArgs = NavArgs(
        images = DestinationsStringArrayNavType.safeGet(bundle, "images")
            ?: throw RuntimeException("'images' argument is mandatory, but was not present!"),
        initialPosition = DestinationsIntNavType.safeGet(bundle, "initialPosition")
            ?: throw RuntimeException("'initialPosition' argument is mandatory, but was not present!"),
    )

    override fun argsFrom(savedStateHandle: SavedStateHandle): NavArgs = NavArgs(
        images = DestinationsStringArrayNavType.get(savedStateHandle, "images")
            ?: throw RuntimeException("'images' argument is mandatory, but was not present!"),
        initialPosition = DestinationsIntNavType.get(savedStateHandle, "initialPosition")
            ?: throw RuntimeException("'initialPosition' argument is mandatory, but was not present!"),
    )

    /**
     * The generated equals and hashCode compare the array by reference, so two NavArgs holding
     * equal but distinct arrays are unequal.
     */
    data class NavArgs(
        val images: Array<String>,
        val initialPosition: Int,
    )
}
