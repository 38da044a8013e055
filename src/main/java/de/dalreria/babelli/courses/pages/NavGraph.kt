/*
 * Navigation graph spec with a start route, a list of destinations and nested graphs; the
 * destinations are also indexed by route.
 */
package de.dalreria.babelli.courses.pages

import com.ramcosta.composedestinations.spec.NavGraphSpec
import com.ramcosta.composedestinations.spec.Route

import de.dalreria.babelli.courses.pages.destinations.TypedDestination

data class NavGraph(
    override val route: String,
    override val startRoute: Route,
    val destinations: List<TypedDestination<*>>,
    override val nestedNavGraphs: List<NavGraph> = emptyList(),
) : NavGraphSpec {
    /**
     * associateBy keeps the last destination when two share a route.
     */
    override val destinationsByRoute = destinations.associateBy { it.route }
}
