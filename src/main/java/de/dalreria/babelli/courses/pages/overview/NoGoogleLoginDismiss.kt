/*
 * Invoking it writes false into the shared visibility state, so the no-login dialog hides.
 */
package de.dalreria.babelli.courses.pages.overview

import androidx.compose.runtime.MutableState

internal class NoGoogleLoginDismiss(private val dialogNoGoogleLoginVisible: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        dialogNoGoogleLoginVisible.value = false
    }
}
