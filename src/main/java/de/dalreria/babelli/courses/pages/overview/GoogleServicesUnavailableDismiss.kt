/*
 * Dismiss callback that, when invoked, sets the shared Compose visibility state to false, hiding
 * that dialog.
 */
package de.dalreria.babelli.courses.pages.overview

import androidx.compose.runtime.MutableState

internal class GoogleServicesUnavailableDismiss(private val dialogGoogleServicesUnavailableVisible: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        dialogGoogleServicesUnavailableVisible.value = false
    }
}
