/*
 * Pairs a tab's title with the composable content it shows.
 */
package de.dalreria.babelli.ui.compose.data

import androidx.compose.runtime.Composable

data class TabRowItem(
    val title: String,
    val screen: @Composable () -> Unit
)
