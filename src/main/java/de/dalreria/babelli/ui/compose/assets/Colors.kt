/*
 * Top-level Compose Color constants, each built from a 32-bit ARGB literal whose top byte is
 * alpha, so 0xFF means fully opaque. They hold no state and are read directly by the asset
 * classes, such as the snackbar groups in SnackbarAssets, so editing a value here changes every
 * place that reads it. Nearly every entry is its own literal rather than a reference to another
 * constant, so values that match now drift apart when only one of them is edited.
 */
package de.dalreria.babelli.ui.compose.assets

import androidx.compose.ui.graphics.Color

/**
 * Base palette. colorPrimary is a separate literal from the primary button and switch values
 * below, so changing it leaves those elements as they are.
 */
val colorPrimary = Color(0xFF8E4A8B)
val colorPrimaryDisabled = Color(0xFFD39FC8)
val colorAccent = Color(0xFFFC9A35)
val colorAccentDisabled = Color(0xFFFFCE9B)
val colorCardBackground = Color(0xFFF2F2F2)
val colorSuccess = Color(0xFF34C759)
val colorInfo = Color(0xFF007AFF)
val colorDanger = Color(0xFFFE483F)

/**
 * Each button role has eight colors: filled background and foreground, tonal background and
 * foreground, outlined stroke and foreground, and text and icon foreground. Within a group the
 * tonal foreground, stroke, outlined, text and icon values repeat the filled background literal,
 * here 0xFF84307B.
 */
val colorPrimaryButtonFilledBackground = Color(0xFF84307B)
val colorPrimaryButtonFilledForeground = Color(0xFFF6F0F6)
val colorPrimaryButtonTonalBackground = Color(0xFFF7F0F6)
val colorPrimaryButtonTonalForeground = Color(0xFF84307B)
val colorPrimaryButtonOutlinedStroke = Color(0xFF84307B)
val colorPrimaryButtonOutlinedForeground = Color(0xFF84307B)
val colorPrimaryButtonTextForeground = Color(0xFF84307B)
val colorPrimaryButtonIconForeground = Color(0xFF84307B)
/**
 * The accent, info, positive and negative filled backgrounds repeat the literals of colorAccent,
 * colorInfo, colorSuccess and colorDanger instead of referencing them, so each pair must be edited
 * together to stay equal.
 */
val colorAccentButtonFilledBackground = Color(0xFFFC9A35)
val colorAccentButtonFilledForeground = Color(0xFFF6F0F6)
val colorAccentButtonTonalBackground = Color(0xFFFFEDDA)
val colorAccentButtonTonalForeground = Color(0xFFFC9A35)
val colorAccentButtonOutlinedStroke = Color(0xFFFC9A35)
val colorAccentButtonOutlinedForeground = Color(0xFFFC9A35)
val colorAccentButtonTextForeground = Color(0xFFFC9A35)
val colorAccentButtonIconForeground = Color(0xFFFC9A35)
val colorInfoButtonFilledBackground = Color(0xFF007AFF)
val colorInfoButtonFilledForeground = Color(0xFFFFFFFF)
val colorInfoButtonTonalBackground = Color(0xFFEDF6FF)
val colorInfoButtonTonalForeground = Color(0xFF007AFF)
val colorInfoButtonOutlinedStroke = Color(0xFF007AFF)
val colorInfoButtonOutlinedForeground = Color(0xFF007AFF)
val colorInfoButtonTextForeground = Color(0xFF007AFF)
val colorInfoButtonIconForeground = Color(0xFF007AFF)
val colorPositiveButtonFilledBackground = Color(0xFF34C759)
val colorPositiveButtonFilledForeground = Color(0xFFFFFFFF)
val colorPositiveButtonTonalBackground = Color(0xFFE2F9EA)
val colorPositiveButtonTonalForeground = Color(0xFF34C759)
val colorPositiveButtonOutlinedStroke = Color(0xFF34C759)
val colorPositiveButtonOutlinedForeground = Color(0xFF34C759)
val colorPositiveButtonTextForeground = Color(0xFF34C759)
val colorPositiveButtonIconForeground = Color(0xFF34C759)
val colorNegativeButtonFilledBackground = Color(0xFFFE483F)
val colorNegativeButtonFilledForeground = Color(0xFFFFFFFF)
val colorNegativeButtonTonalBackground = Color(0xFFFFE4E6)
val colorNegativeButtonTonalForeground = Color(0xFFFE483F)
val colorNegativeButtonOutlinedStroke = Color(0xFFFE483F)
val colorNegativeButtonOutlinedForeground = Color(0xFFFE483F)
val colorNegativeButtonTextForeground = Color(0xFFFE483F)
val colorNegativeButtonIconForeground = Color(0xFFFE483F)
/**
 * Foregrounds for text and icon buttons that belong to no role group.
 */
val colorButtonTextForeground = Color(0xFF000000)
val colorButtonIconForeground = Color(0xFF000000)
/**
 * Track and thumb colors for each of the four checked and enabled combinations of the primary
 * switch.
 */
val colorPrimarySwitchTrackUnchecked = Color(0xFFEDEDED)
val colorPrimarySwitchThumbUnchecked = Color(0xFFC9C9C9)
val colorPrimarySwitchTrackChecked = Color(0xFFE2CFE0)
val colorPrimarySwitchThumbChecked = Color(0xFF84307B)
val colorPrimarySwitchTrackDisabledUnchecked = Color(0xFFF5F5F5)
val colorPrimarySwitchThumbDisabledUnchecked = Color(0xFFE2E2E2)
val colorPrimarySwitchTrackDisabledChecked = Color(0xFFF3E8F1)
val colorPrimarySwitchThumbDisabledChecked = Color(0xFFE9C5DD)
/**
 * SnackbarAssets reads these nine values to build its Positive, Neutral and Negative objects.
 */
val colorPositiveSnackbarBackground = Color(0xFF006E28)
val colorPositiveSnackbarText = Color(0xFFFFFFFF)
val colorPositiveSnackbarActionButton = Color(0xFFFFFFFF)
val colorNeutralSnackbarBackground = Color(0xFF404040)
val colorNeutralSnackbarText = Color(0xFFFFFFFF)
val colorNeutralSnackbarActionButton = Color(0xFFFFFFFF)
val colorNegativeSnackbarBackground = Color(0xFFC00015)
val colorNegativeSnackbarText = Color(0xFFFFFFFF)
val colorNegativeSnackbarActionButton = Color(0xFFFFFFFF)
val colorBackground = Color(0xFFFFFFFF)
val colorDefaultText = Color(0xFF000000)
val colorDefaultTextDisabled = Color(0xFF8B8B8B)
val colorPrimaryText = Color(0xFF8E4A8B)
val colorPrimaryTextDisabled = Color(0xFFCD9DC4)
val colorWhite = Color(0xFFFFFFFF)
val colorBlack = Color(0xFF000000)
/**
 * The alpha byte 0x66 makes this the only partly transparent color here, so content beneath it
 * stays visible.
 */
val colorOverlay = Color(0x66000000)
val colorDivider = Color(0xFFEAEAEA)
val colorCardDivider = Color(0xFFD8D8D8)
val colorTabSelectedBackground = Color(0xFFA02F8E)
val colorTabSelectedForeground = Color(0xFFFFFFFF)
val colorTabUnselectedBackground = Color(0xFFFFD8F9)
val colorTabUnselectedForeground = Color(0xFF6A3662)
/**
 * These two reference other constants, so they follow any change to colorCardDivider or
 * colorPrimary.
 */
val colorProgressIndicatorBackground = colorCardDivider
val colorProgressIndicatorProgress = colorPrimary
val colorTextFieldBackground = Color(0xFFF3EAF2)
val colorTextFieldLabel = Color(0xFF773E6E)
val colorTextFieldText = Color(0xFF411339)
