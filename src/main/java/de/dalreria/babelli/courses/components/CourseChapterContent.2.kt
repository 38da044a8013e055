package de.dalreria.babelli.courses.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import de.dalreria.babelli.ui.compose.assets.colorBackground
import de.dalreria.babelli.ui.compose.assets.colorPrimary

fun courseChapterContent(
    contentTracker: MutableState<Unit>,
    scope: ConstraintLayoutScope,
    onHelpersChanged: () -> Unit,
    isFirstItem: Boolean,
    isLastItem: Boolean
): @Composable () -> Unit = {
    contentTracker.value = Unit
    with(scope) {
        // Read before reset() so the check at the end can tell whether this composition changed
        // the helpers.
        val helpersHashCode = scope.helpersHashCode
        // Clears earlier refs so createRefs() hands out the same three refs in the same order on
        // every recomposition.
        reset()
        // The refs are created together because the top line is constrained to the marker before
        // the marker's own constrainAs runs.
        val (topLine, marker, bottomLine) = createRefs()
        // On the first item the line is transparent but still laid out, so the marker keeps the
        // same position.
        val topLineModifier = Modifier
            .constrainAs(topLine, chapterTopConstraints(marker))
            .background(if (!isFirstItem) colorPrimary else Color.Transparent, RoundedCornerShape(bottomEnd = 2.dp, bottomStart = 2.dp))

        Box(topLineModifier)

        // The 12dp inner disc leaves a 4dp ring: (20 - 12) / 2.
        val markerOuterCircleSize = 20.dp
        val markerInnerCircleSize = 12.dp
        val markerModifier = Modifier
            .size(markerOuterCircleSize)
            .constrainAs(marker, markerConstraints(topLine, bottomLine))

        Box(
            contentAlignment = Alignment.Center,
            modifier = markerModifier
        ) {
            // Drawn before the inner disc so the inner disc paints over it; a radius of half the
            // size (10dp) makes a full circle.
            Box(
                modifier = Modifier
                    .size(markerOuterCircleSize)
                    .background(
                        color = colorPrimary,
                        shape = RoundedCornerShape(markerOuterCircleSize / 2)
                    )
            )
            Box(
                modifier = Modifier
                    .size(markerInnerCircleSize)
                    .background(
                        color = colorBackground,
                        shape = RoundedCornerShape(markerInnerCircleSize / 2)
                    )
            )
        }

        val bottomLineModifier = Modifier
            .constrainAs(bottomLine, chapterBottomConstraints(marker))
            .background(if (!isLastItem) colorPrimary else Color.Transparent, RoundedCornerShape(topStart = 2.dp, topEnd = 2.dp))

        Box(bottomLineModifier)

        // Notify the layout when the constraint helpers changed during this composition
        if (scope.helpersHashCode != helpersHashCode) {
            // SideEffect defers the callback until this composition is applied, instead of calling
            // it mid-composition.
            SideEffect(onHelpersChanged)
        }
    }
}
