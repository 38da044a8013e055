/*
 * Callback that asks the navigator to go up one level each time it is invoked.
 */
package de.dalreria.babelli.courses.pages.detail

import com.ramcosta.composedestinations.navigation.DestinationsNavigator

internal class NavigateUp(private val navigator: DestinationsNavigator) : () -> Unit {
    override fun invoke() {
        navigator.navigateUp()
    }
}
