/*
 * Fixed dp sizes shared within the detail package, each named by its value.
 */
package de.dalreria.babelli.courses.pages.detail

import androidx.compose.ui.unit.dp

internal val Dimension8DP = 8.dp
internal val Dimension16DP = 16.dp
internal val Dimension20DP = 20.dp
internal val Dimension32DP = 32.dp
