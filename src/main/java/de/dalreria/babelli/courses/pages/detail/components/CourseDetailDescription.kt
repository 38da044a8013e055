/*
 * Renders a course's detail header: title, subtitle, a collapsible HTML description in a WebView,
 * an optional playback progress bar with a percentage label, and an optional certificate button.
 * The description HTML comes from an asset template with the description text and the screen width
 * in pixels filled in. One saveable expanded flag drives the animated height cap of the
 * description box, the fade overlay, and the toggle button's text, icon and content description.
 * The caller supplies the progress value, both visibility flags and the certificate click handler.
 */
package de.dalreria.babelli.courses.pages.detail.components

import android.util.DisplayMetrics
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Visibility
import androidx.compose.material.icons.rounded.VisibilityOff
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.accompanist.web.WebView
import com.google.accompanist.web.rememberWebViewStateWithHTMLData
import de.dalreria.babelli.R
import de.dalreria.babelli.courses.ActivityCourses
import de.dalreria.babelli.ui.compose.assets.colorDefaultText
import de.dalreria.babelli.ui.compose.assets.colorPrimaryText
import de.dalreria.babelli.ui.compose.assets.colorPrimaryTextDisabled
import de.dalreria.babelli.ui.compose.assets.colorProgressIndicatorBackground
import de.dalreria.babelli.ui.compose.assets.colorProgressIndicatorProgress
import de.dalreria.babelli.ui.compose.assets.colorWhite
import de.dalreria.babelli.ui.compose.components.ButtonIcon
import de.dalreria.babelli.ui.compose.components.FilledButtonPositive
import de.dalreria.babelli.ui.compose.components.TonalButtonPrimary

@Composable
fun CourseDetailDescription(
    title: String,
    subtitle: String,
    playingProgress: Float,
    showPlayingProgress: Boolean,
    description: String,
    showCertificateButton: Boolean,
    buttonShowCertificateOnClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current

    // Starts collapsed, and rememberSaveable keeps the choice across configuration changes such as
    // rotation.
    val isDescriptionExpanded = rememberSaveable { mutableStateOf(false) }
    // Animates the box's maximum height over 300 ms. Because it is only a max bound, 50000.dp lets
    // the expanded box take its content's own height, while 100.dp clips the collapsed view.
    val descriptionHeight by animateDpAsState(
        targetValue = if (isDescriptionExpanded.value) 50000.dp else 100.dp,
        label = "animate_dp_as_state_description_box_height",
        animationSpec = tween(
            durationMillis = 300
        )
    )
    // widthPixels stays 0 unless the context is an ActivityCourses, whose default display fills it
    // in; in any other host, {contentWidth} becomes "0".
    val displayMetrics = DisplayMetrics()
    if (context is ActivityCourses) {
        context.windowManager.defaultDisplay.getMetrics(displayMetrics)
    }
    // The template is read from assets on every recomposition of this composable, not just once.
    val htmlTemplate = context.assets.open("course_template.html").bufferedReader().use { it.readText() }
    // replace substitutes every occurrence of each placeholder, and the description goes in as
    // given, so it can carry its own HTML markup.
    val htmlContent = htmlTemplate
        .replace("{content}", description)
        .replace("{contentWidth}", displayMetrics.widthPixels.toString())
    // The WebView state is built from the finished HTML string, so both substitutions must be done
    // first.
    val webViewState = rememberWebViewStateWithHTMLData(htmlContent)

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = title,
            color = colorPrimaryText,
            fontSize = 20.sp,
            fontWeight = FontWeight.Black,
        )
        Text(
            text = subtitle,
            color = colorPrimaryTextDisabled,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
        )
        // heightIn comes before padding, so the 12dp top padding counts inside the cap: when
        // collapsed, 100dp minus 12dp leaves 88dp for the WebView.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(max = descriptionHeight)
                .padding(top = 12.dp)
            ,
        ) {
            // Each composition creates a new CourseDetailWebViewClient from the current context.
            WebView(
                state = webViewState,
                client = CourseDetailWebViewClient(context)
            )
            // Fade out the collapsed description towards the bottom
            if (!isDescriptionExpanded.value) {
                // matchParentSize spans the clipped box without changing its size; the gradient
                // runs from transparent at the top through 0xBF alpha (about 75 percent white) to
                // solid colorWhite, hiding the cut-off text.
                Box(
                    modifier = Modifier
                        .matchParentSize()
                        .background(
                            brush = Brush.verticalGradient(
                                colorStops = *arrayOf(
                                    0.0f to Color(0x00FFFFFF),
                                    0.5f to Color(0xBFFFFFFF),
                                    1.0f to colorWhite,
                                ),
                            ),
                        ),
                )
            }
        }
        Row(
            modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 8.dp, end = 16.dp),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.End,
        ) {
            TonalButtonPrimary(
                text = if (isDescriptionExpanded.value) {
                    stringResource(R.string.course_detail_button_description_show_less)
                } else {
                    stringResource(R.string.course_detail_button_description_show_more)
                },
                icon = ButtonIcon(
                    icon = if (isDescriptionExpanded.value) Icons.Rounded.VisibilityOff else Icons.Rounded.Visibility,
                    contentDescription = if (isDescriptionExpanded.value) {
                        stringResource(R.string.course_detail_content_description_button_show_less)
                    } else {
                        stringResource(R.string.course_detail_content_description_button_show_more)
                    },
                ),
                onClick = remember(isDescriptionExpanded) {
                    return@remember {
                        isDescriptionExpanded.value = !isDescriptionExpanded.value
                    }
                }
            )
        }
        // playingProgress is treated as a fraction from 0 to 1, and the label truncates toward
        // zero: 0.456f becomes "45".
        if (showPlayingProgress) {
            LinearProgressIndicator(
                progress = playingProgress,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp)
                    .clip(RoundedCornerShape(size = 2.dp))
                ,
                color = colorProgressIndicatorProgress,
                backgroundColor = colorProgressIndicatorBackground,
            )
            Text(
                text = stringResource(R.string.course_item_label_progress, (playingProgress * 100).toInt().toString()),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 4.dp)
                ,
                color = colorDefaultText,
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
            )
        }
        // The click is forwarded unchanged to the caller's handler, and this component keeps no
        // state for it.
        if (showCertificateButton) {
            FilledButtonPositive(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp)
                ,
                text = stringResource(R.string.course_detail_button_create_certificate),
                onClick = buttonShowCertificateOnClick,
            )
        }
    }
}

/**
 * Preview with fixed sample values and both optional sections shown; the width placeholder is
 * filled in only when the host is an ActivityCourses.
 */
@Preview
@Composable
fun PreviewCourseDescription() {
    CourseDetailDescription(
        title = "Title",
        subtitle = "Subtitle",
        playingProgress = 0.5f,
        showPlayingProgress = true,
        description = "Description",
        showCertificateButton = true,
        buttonShowCertificateOnClick = {},
    )
}
