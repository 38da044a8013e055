/*
 * Builds a single scrolling column of sample buttons for visual comparison. The column shows four
 * styles (Filled, Tonal, Outlined, Text) for each of five colour roles (Primary, Accent, Info,
 * Positive, Negative), then a default text button, then a row of six icon buttons. Each button
 * receives the same Add icon with content description "Add" and an empty onClick lambda, so
 * tapping one changes nothing and only appearance is exercised. No state is held beyond the scroll
 * position.
 */
package de.dalreria.babelli.ui.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Add
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import de.dalreria.babelli.ui.compose.assets.colorWhite

// Preview screen that lays out every button style in the app.
@Composable
fun PreviewButtons() {
    // Order matters here: the white background is applied before the 16 dp padding, so the fill
    // covers the padded margin as well; with padding first, the 16 dp ring would sit outside the
    // white area.
    val baseModifier = Modifier
        .fillMaxWidth()
        .background(colorWhite)
        .padding(16.dp)

    // Scrolling is added after the shared padding, so the 16 dp inset stays fixed while the 21
    // full-width buttons and the icon row scroll inside it; without verticalScroll the Column
    // would clip whatever does not fit the available height.
    Column(
        modifier = baseModifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Primary group; each role group below repeats the same Filled, Tonal, Outlined, Text
        // order with identical labels, so only the colour role differs between groups.
        FilledButtonPrimary(
            modifier = Modifier.fillMaxWidth(),
            text = "Filled Button",
            icon = ButtonIcon(Icons.Rounded.Add, "Add"),
            onClick = {}
        )

        TonalButtonPrimary(
            modifier = Modifier.fillMaxWidth(),
            text = "Tonal Button",
            icon = ButtonIcon(Icons.Rounded.Add, "Add"),
            onClick = {}
        )

        OutlinedButtonPrimary(
            modifier = Modifier.fillMaxWidth(),
            text = "Outlined Button",
            icon = ButtonIcon(Icons.Rounded.Add, "Add"),
            onClick = {}
        )

        TextButtonPrimary(
            modifier = Modifier.fillMaxWidth(),
            text = "Text Button",
            icon = ButtonIcon(Icons.Rounded.Add, "Add"),
            onClick = {}
        )

        // Accent group, same four styles and labels as the Primary group.
        FilledButtonAccent(
            modifier = Modifier.fillMaxWidth(),
            text = "Filled Button",
            icon = ButtonIcon(Icons.Rounded.Add, "Add"),
            onClick = {}
        )

        TonalButtonAccent(
            modifier = Modifier.fillMaxWidth(),
            text = "Tonal Button",
            icon = ButtonIcon(Icons.Rounded.Add, "Add"),
            onClick = {}
        )

        OutlinedButtonAccent(
            modifier = Modifier.fillMaxWidth(),
            text = "Outlined Button",
            icon = ButtonIcon(Icons.Rounded.Add, "Add"),
            onClick = {}
        )

        TextButtonAccent(
            modifier = Modifier.fillMaxWidth(),
            text = "Text Button",
            icon = ButtonIcon(Icons.Rounded.Add, "Add"),
            onClick = {}
        )

        // Info group, same four styles and labels.
        FilledButtonInfo(
            modifier = Modifier.fillMaxWidth(),
            text = "Filled Button",
            icon = ButtonIcon(Icons.Rounded.Add, "Add"),
            onClick = {}
        )

        TonalButtonInfo(
            modifier = Modifier.fillMaxWidth(),
            text = "Tonal Button",
            icon = ButtonIcon(Icons.Rounded.Add, "Add"),
            onClick = {}
        )

        OutlinedButtonInfo(
            modifier = Modifier.fillMaxWidth(),
            text = "Outlined Button",
            icon = ButtonIcon(Icons.Rounded.Add, "Add"),
            onClick = {}
        )

        TextButtonInfo(
            modifier = Modifier.fillMaxWidth(),
            text = "Text Button",
            icon = ButtonIcon(Icons.Rounded.Add, "Add"),
            onClick = {}
        )

        // Positive group, same four styles and labels.
        FilledButtonPositive(
            modifier = Modifier.fillMaxWidth(),
            text = "Filled Button",
            icon = ButtonIcon(Icons.Rounded.Add, "Add"),
            onClick = {}
        )

        TonalButtonPositive(
            modifier = Modifier.fillMaxWidth(),
            text = "Tonal Button",
            icon = ButtonIcon(Icons.Rounded.Add, "Add"),
            onClick = {}
        )

        OutlinedButtonPositive(
            modifier = Modifier.fillMaxWidth(),
            text = "Outlined Button",
            icon = ButtonIcon(Icons.Rounded.Add, "Add"),
            onClick = {}
        )

        TextButtonPositive(
            modifier = Modifier.fillMaxWidth(),
            text = "Text Button",
            icon = ButtonIcon(Icons.Rounded.Add, "Add"),
            onClick = {}
        )

        // Negative group, same four styles and labels.
        FilledButtonNegative(
            modifier = Modifier.fillMaxWidth(),
            text = "Filled Button",
            icon = ButtonIcon(Icons.Rounded.Add, "Add"),
            onClick = {}
        )

        TonalButtonNegative(
            modifier = Modifier.fillMaxWidth(),
            text = "Tonal Button",
            icon = ButtonIcon(Icons.Rounded.Add, "Add"),
            onClick = {}
        )

        OutlinedButtonNegative(
            modifier = Modifier.fillMaxWidth(),
            text = "Outlined Button",
            icon = ButtonIcon(Icons.Rounded.Add, "Add"),
            onClick = {}
        )

        TextButtonNegative(
            modifier = Modifier.fillMaxWidth(),
            text = "Text Button",
            icon = ButtonIcon(Icons.Rounded.Add, "Add"),
            onClick = {}
        )

        // The default role appears here only as a text button; it also gets an icon-only variant
        // in the row below.
        TextButtonDefault(
            modifier = Modifier.fillMaxWidth(),
            text = "Text Button",
            icon = ButtonIcon(Icons.Rounded.Add, "Add"),
            onClick = {}
        )

        // SpaceAround gives each of the six icon buttons an equal share of the leftover width,
        // split evenly on its two sides, so the gaps at the edges are half the gaps between
        // buttons. These buttons get no modifier, so they keep whatever size their composables
        // choose.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceAround,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Default comes first, then the same role order used by the text buttons above:
            // Primary, Accent, Info, Positive, Negative.
            IconButtonDefault(
                icon = ButtonIcon(Icons.Rounded.Add, "Add"),
                onClick = {}
            )

            IconButtonPrimary(
                icon = ButtonIcon(Icons.Rounded.Add, "Add"),
                onClick = {}
            )

            IconButtonAccent(
                icon = ButtonIcon(Icons.Rounded.Add, "Add"),
                onClick = {}
            )

            IconButtonInfo(
                icon = ButtonIcon(Icons.Rounded.Add, "Add"),
                onClick = {}
            )

            IconButtonPositive(
                icon = ButtonIcon(Icons.Rounded.Add, "Add"),
                onClick = {}
            )

            IconButtonNegative(
                icon = ButtonIcon(Icons.Rounded.Add, "Add"),
                onClick = {}
            )
        }
    }
}
