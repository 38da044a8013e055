/*
 * Starts an effect keyed on Unit whose body is empty, so it does nothing.
 */
package de.dalreria.babelli.courses.pages.detail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

@Composable
internal fun courseDetailScreenEmptyEffect() {
    return LaunchedEffect(Unit) {
    }
}
