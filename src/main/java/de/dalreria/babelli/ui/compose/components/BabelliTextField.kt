/*
 * Draws a labeled text input with a rounded background and an underline that appears on focus,
 * plus a preview of it. BabelliTextField passes value and edits straight to BasicTextField, so the
 * caller owns the text. The only state it keeps itself is whether the field has focus: the focus
 * modifier writes it and the decoration box reads it to show or hide the underline.
 */
package de.dalreria.babelli.ui.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import de.dalreria.babelli.ui.compose.assets.colorBackground
import de.dalreria.babelli.ui.compose.assets.colorPrimary
import de.dalreria.babelli.ui.compose.assets.colorTextFieldBackground
import de.dalreria.babelli.ui.compose.assets.colorTextFieldLabel
import de.dalreria.babelli.ui.compose.assets.colorTextFieldText

/**
 * The field shows exactly the value passed in, so typed text appears only if the caller's
 * onValueChange feeds it back as the new value. The caller's modifier comes first in the chain,
 * with the focus modifiers appended after it.
 */
@Composable
fun BabelliTextField(
    value: String,
    onValueChange: (String) -> Unit,
    label: String,
    modifier: Modifier = Modifier,
    keyboardOptions: KeyboardOptions = KeyboardOptions(),
    keyboardActions: KeyboardActions = KeyboardActions(),
) {
    // Remembered so it survives recomposition; onFocusChanged sets it from hasFocus, which is also
    // true when a child holds focus.
    var isFocused by remember { mutableStateOf(false) }
    val focusRequester = remember { FocusRequester() }

    // Applies only to the typed text; the label above it uses its own smaller 11sp semibold style.
    val textStyle = TextStyle(
        color = colorTextFieldText,
        fontSize = 18.sp,
        fontWeight = FontWeight.Bold,
    )

    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier
            .onFocusChanged { isFocused = it.hasFocus }
            .focusRequester(focusRequester),
        textStyle = textStyle,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        decorationBox = { innerTextField ->
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(8.dp))
                    .background(colorTextFieldBackground)
            ) {
                // The 8dp padding sits inside the clipped box, so the label and text stay inset
                // from the rounded corners.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(8.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        text = label,
                        color = colorTextFieldLabel,
                        fontSize = 11.sp,
                        fontWeight = FontWeight.SemiBold,
                    )
                    Spacer(Modifier.height(4.dp))
                    // This is the editable text itself, and decorationBox must call it exactly
                    // once; placing it here puts the input below the label and 4dp spacer.
                    innerTextField()
                    // Underline shown only while the field has focus
                    if (isFocused) {
                        // When focused, the spacer and line add 2 + 1.5 = 3.5dp, so the field
                        // grows by that much on focus and shrinks again on blur.
                        Spacer(Modifier.height(2.dp))
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(1.5.dp)
                                .background(colorPrimary)
                        )
                    }
                }
            }
        }
    )
}

@Preview
@Composable
fun PreviewBabelliTextField() {
    // Remembered state lets an interactive preview round-trip edits through the onValueChange
    // lambda below.
    var value by remember { mutableStateOf("Lena Beispiel") }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(colorBackground),
        contentAlignment = Alignment.Center,
    ) {
        BabelliTextField(
            value = value,
            onValueChange = { value = it },
            label = "Dein Vorname",
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
        )
    }
}
