/*
 * Provides shared building blocks for the courses overview: a full-screen loading spinner, a
 * two-tab switch between all and purchased courses, and a centred message for empty or error
 * states. The tab switch holds no state of its own; it gets the current filter and a callback from
 * its caller and only asks for a flip. The message view shows its button only when its caller
 * supplies both a text and an action.
 */
package de.dalreria.babelli.courses.pages.overview

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import de.dalreria.babelli.R
import de.dalreria.babelli.ui.compose.assets.colorBackground
import de.dalreria.babelli.ui.compose.assets.colorDefaultText
import de.dalreria.babelli.ui.compose.assets.colorPrimary
import de.dalreria.babelli.ui.compose.assets.colorTabSelectedBackground
import de.dalreria.babelli.ui.compose.assets.colorTabSelectedForeground
import de.dalreria.babelli.ui.compose.assets.colorTabUnselectedBackground
import de.dalreria.babelli.ui.compose.assets.colorTabUnselectedForeground
import de.dalreria.babelli.ui.compose.components.FilledButtonPrimary

/**
 * Fills all the space it is given and centres a 56dp spinner in the primary colour.
 */
@Composable
fun ContainerLoadingState() {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(modifier = Modifier.size(56.dp), color = colorPrimary)
    }
}

/**
 * Two tabs, all courses and purchased ones, shown to logged-in users only. A tap on the tab that is
 * not selected asks for the filter to flip.
 */
@Composable
fun CoursesTabs(
    showOnlyPurchasedCoursesNullable: Boolean?,
    onUpdateShowOnlyPurchasedCourses: () -> Unit,
    isUserLoggedIn: Boolean
) {
    // Returns before anything is composed, so logged-out users see no tab row at all.
    if (!isUserLoggedIn) return
    // A null filter counts as false, which selects the all-courses tab.
    val showOnlyPurchased = showOnlyPurchasedCoursesNullable ?: false
    // Each pair maps a tab's filter value to its title, and the list order fixes the index: 0 is
    // all courses and 1 is purchased, which matches selectedTabIndex below.
    val tabs = listOf(
        false to stringResource(R.string.courses_plural),
        true to stringResource(R.string.courses_overview_tab_text_purchased)
    )
    // The indicator and divider are empty, so a selected tab is marked only by the background and
    // text colours set on each tab.
    TabRow(
        selectedTabIndex = if (showOnlyPurchased) 1 else 0,
        modifier = Modifier.padding(start = 24.dp, top = 16.dp, end = 24.dp),
        backgroundColor = colorBackground,
        indicator = {},
        divider = {}
    ) {
        // A tab is selected when its filter value equals the current one; with showOnlyPurchased
        // true, only the second tab is selected.
        tabs.forEachIndexed { index, (purchasedTab, title) ->
            val selected = purchasedTab == showOnlyPurchased
            // Taps on the tab that is already selected are ignored, so the argument-free callback
            // only ever flips the filter. The clip comes before the background, so the colour
            // takes the shape: the first tab rounds its left corners and the second its right
            // corners, and together they form one pill.
            Tab(
                selected = selected,
                onClick = { if (!selected) onUpdateShowOnlyPurchasedCourses() },
                modifier = Modifier
                    .clip(
                        if (index == 0) RoundedCornerShape(topStart = 12.dp, bottomStart = 12.dp)
                        else RoundedCornerShape(topEnd = 12.dp, bottomEnd = 12.dp)
                    )
                    .background(if (selected) colorTabSelectedBackground else colorTabUnselectedBackground),
                text = {
                    Text(
                        text = title,
                        color = if (selected) colorTabSelectedForeground else colorTabUnselectedForeground,
                        fontSize = 12.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            )
        }
    }
}

/**
 * Centred icon, title and subtitle; the button shows only when both its text and action are given.
 */
@Composable
fun PlaceholderMessage(
    @DrawableRes iconVectorResource: Int,
    @StringRes titleResource: Int,
    @StringRes subtitleResource: Int,
    buttonText: String? = null,
    onButtonClick: (() -> Unit)? = null
) {
    // Fills the space, keeps 32dp clear on each side and centres the content vertically.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 32.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // With a null content description, accessibility services skip the icon; the title and
        // subtitle carry the meaning.
        Icon(
            imageVector = ImageVector.vectorResource(iconVectorResource),
            contentDescription = null,
            modifier = Modifier.size(64.dp),
            tint = colorPrimary
        )
        Text(
            text = stringResource(titleResource),
            modifier = Modifier.padding(top = 16.dp),
            color = colorDefaultText,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )
        Text(
            text = stringResource(subtitleResource),
            modifier = Modifier.padding(top = 8.dp),
            color = colorDefaultText,
            fontSize = 16.sp,
            textAlign = TextAlign.Center
        )
        // If only one of the two values is given, no button is shown.
        if (buttonText != null && onButtonClick != null) {
            FilledButtonPrimary(
                modifier = Modifier.padding(top = 24.dp),
                text = buttonText,
                onClick = onButtonClick
            )
        }
    }
}
