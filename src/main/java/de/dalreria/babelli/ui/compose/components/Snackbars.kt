/*
 * Renders Material snackbars in positive, neutral and negative colour schemes for a given
 * SnackbarData. Each variant reads its three colours from SnackbarAssets and passes them, with the
 * caller's modifier and data, to SnackbarBase, which forwards everything to the Material Snackbar.
 * The data's message and action label set the text and decide whether an action button appears.
 * Dismissal and action handling stay with whoever supplies the SnackbarData.
 */
package de.dalreria.babelli.ui.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarDuration
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import de.dalreria.babelli.ui.compose.assets.SnackbarAssets
import de.dalreria.babelli.ui.compose.assets.colorWhite

/**
 * Maps textColor to the Snackbar's contentColor and actionButtonColor to its actionColor, so the
 * action button can be coloured apart from the message text.
 */
@Composable
fun SnackbarBase(
    modifier: Modifier = Modifier,
    snackbarData: SnackbarData,
    backgroundColor: Color,
    textColor: Color,
    actionButtonColor: Color
) {
    Snackbar(
        modifier = modifier,
        snackbarData = snackbarData,
        backgroundColor = backgroundColor,
        contentColor = textColor,
        actionColor = actionButtonColor,
    )
}

/**
 * Only the modifier and data vary here; the three colours always come from the Positive palette,
 * and the Neutral and Negative variants below differ only in palette.
 */
@Composable
fun PositiveSnackbar(modifier: Modifier = Modifier, snackbarData: SnackbarData) {
    SnackbarBase(
        modifier = modifier,
        snackbarData = snackbarData,
        backgroundColor = SnackbarAssets.Positive.backgroundColor,
        textColor = SnackbarAssets.Positive.textColor,
        actionButtonColor = SnackbarAssets.Positive.actionButtonColor
    )
}

@Composable
fun NeutralSnackbar(modifier: Modifier = Modifier, snackbarData: SnackbarData) {
    SnackbarBase(
        modifier = modifier,
        snackbarData = snackbarData,
        backgroundColor = SnackbarAssets.Neutral.backgroundColor,
        textColor = SnackbarAssets.Neutral.textColor,
        actionButtonColor = SnackbarAssets.Neutral.actionButtonColor
    )
}

@Composable
fun NegativeSnackbar(modifier: Modifier = Modifier, snackbarData: SnackbarData) {
    SnackbarBase(
        modifier = modifier,
        snackbarData = snackbarData,
        backgroundColor = SnackbarAssets.Negative.backgroundColor,
        textColor = SnackbarAssets.Negative.textColor,
        actionButtonColor = SnackbarAssets.Negative.actionButtonColor
    )
}

// region Previews

@Preview
@Composable
fun PreviewSnackbars() {
    // A null actionLabel makes the Snackbar render without an action button, and the empty dismiss
    // and performAction bodies do nothing when called.
    val data = object : SnackbarData {
        override val message: String
            get() = "Text"
        override val actionLabel: String?
            get() = null
        override val duration: SnackbarDuration
            get() = SnackbarDuration.Indefinite

        override fun dismiss() {
        }

        override fun performAction() {
        }
    }
    // Same as the data above but with an "Ok" label, so the action button shows in the palette's
    // action colour.
    val dataWithAction = object : SnackbarData {
        override val message: String
            get() = "Text"
        override val actionLabel: String?
            get() = "Ok"
        override val duration: SnackbarDuration
            get() = SnackbarDuration.Indefinite

        override fun dismiss() {

        }

        override fun performAction() {

        }
    }

    // Stacks each variant without and then with an action, on a white background so every
    // palette's colours are visible.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorWhite),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        PositiveSnackbar(snackbarData = data)
        PositiveSnackbar(snackbarData = dataWithAction)
        NeutralSnackbar(snackbarData = data)
        NeutralSnackbar(snackbarData = dataWithAction)
        NegativeSnackbar(snackbarData = data)
        NegativeSnackbar(snackbarData = dataWithAction)
    }
}

// endregion
