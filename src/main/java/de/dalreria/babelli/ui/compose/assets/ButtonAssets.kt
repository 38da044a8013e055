/*
 * Builds a fixed catalog of button styles, reached as a role (Primary, Accent, Info, Positive,
 * Negative) followed by a variant, such as ButtonAssets.Negative.Tonal. Each variant is a
 * singleton that passes top-level color and dimension values to one of five base asset classes.
 * Corner radii and the outline stroke width are the same for every role, so only the colors differ
 * between roles. Changing a shared dimension therefore restyles that variant in all roles at once.
 * Two role-less objects at the end cover plain text and icon buttons.
 */
package de.dalreria.babelli.ui.compose.assets

object ButtonAssets {

    /**
     * Each of the five roles declares the same five variants, so a caller can switch roles without
     * changing the variant name.
     */
    object Primary {

        /**
         * Filled and Tonal take the background color first, then the foreground color, then the
         * corner radius.
         */
        object Filled : FilledButtonAssets(
            colorPrimaryButtonFilledBackground,
            colorPrimaryButtonFilledForeground,
            filledButtonCornerRadius
        )

        object Tonal : TonalButtonAssets(
            colorPrimaryButtonTonalBackground,
            colorPrimaryButtonTonalForeground,
            tonalButtonCornerRadius
        )

        /**
         * Outlined passes a stroke color where Filled passes a background. It adds a fourth
         * argument, the stroke width, which every role shares.
         */
        object Outlined : OutlinedButtonAssets(
            colorPrimaryButtonOutlinedStroke,
            colorPrimaryButtonOutlinedForeground,
            outlinedButtonCornerRadius,
            outlinedButtonStrokeWidth
        )

        /**
         * Text and Icon variants take only a foreground color, with no background, stroke or
         * radius.
         */
        object Text : TextButtonAssets(
            colorPrimaryButtonTextForeground
        )

        object Icon : IconButtonAssets(
            colorPrimaryButtonIconForeground
        )

    }

    /**
     * Follows Primary's layout exactly, with Accent colors in place of Primary ones.
     */
    object Accent {

        object Filled : FilledButtonAssets(
            colorAccentButtonFilledBackground,
            colorAccentButtonFilledForeground,
            filledButtonCornerRadius
        )

        object Tonal : TonalButtonAssets(
            colorAccentButtonTonalBackground,
            colorAccentButtonTonalForeground,
            tonalButtonCornerRadius
        )

        object Outlined : OutlinedButtonAssets(
            colorAccentButtonOutlinedStroke,
            colorAccentButtonOutlinedForeground,
            outlinedButtonCornerRadius,
            outlinedButtonStrokeWidth
        )

        object Text : TextButtonAssets(
            colorAccentButtonTextForeground
        )

        object Icon : IconButtonAssets(
            colorAccentButtonIconForeground
        )

    }

    object Info {

        object Filled : FilledButtonAssets(
            colorInfoButtonFilledBackground,
            colorInfoButtonFilledForeground,
            filledButtonCornerRadius
        )

        object Tonal : TonalButtonAssets(
            colorInfoButtonTonalBackground,
            colorInfoButtonTonalForeground,
            tonalButtonCornerRadius
        )

        object Outlined : OutlinedButtonAssets(
            colorInfoButtonOutlinedStroke,
            colorInfoButtonOutlinedForeground,
            outlinedButtonCornerRadius,
            outlinedButtonStrokeWidth
        )

        object Text : TextButtonAssets(
            colorInfoButtonTextForeground
        )

        object Icon : IconButtonAssets(
            colorInfoButtonIconForeground
        )

    }

    /**
     * Positive and Negative mirror each other, so a color added to one role usually needs a
     * counterpart in the other.
     */
    object Positive {

        object Filled : FilledButtonAssets(
            colorPositiveButtonFilledBackground,
            colorPositiveButtonFilledForeground,
            filledButtonCornerRadius
        )

        object Tonal : TonalButtonAssets(
            colorPositiveButtonTonalBackground,
            colorPositiveButtonTonalForeground,
            tonalButtonCornerRadius
        )

        object Outlined : OutlinedButtonAssets(
            colorPositiveButtonOutlinedStroke,
            colorPositiveButtonOutlinedForeground,
            outlinedButtonCornerRadius,
            outlinedButtonStrokeWidth
        )

        object Text : TextButtonAssets(
            colorPositiveButtonTextForeground
        )

        object Icon : IconButtonAssets(
            colorPositiveButtonIconForeground
        )

    }

    object Negative {

        object Filled : FilledButtonAssets(
            colorNegativeButtonFilledBackground,
            colorNegativeButtonFilledForeground,
            filledButtonCornerRadius
        )

        object Tonal : TonalButtonAssets(
            colorNegativeButtonTonalBackground,
            colorNegativeButtonTonalForeground,
            tonalButtonCornerRadius
        )

        object Outlined : OutlinedButtonAssets(
            colorNegativeButtonOutlinedStroke,
            colorNegativeButtonOutlinedForeground,
            outlinedButtonCornerRadius,
            outlinedButtonStrokeWidth
        )

        object Text : TextButtonAssets(
            colorNegativeButtonTextForeground
        )

        object Icon : IconButtonAssets(
            colorNegativeButtonIconForeground
        )

    }

    /**
     * Role-less text variant that uses its own foreground color rather than one of the role
     * colors.
     */
    object Text : TextButtonAssets(
        colorButtonTextForeground
    )

    /**
     * Role-less icon variant, set up the same way as the text variant above.
     */
    object Icon : IconButtonAssets(
        colorButtonIconForeground
    )

}
