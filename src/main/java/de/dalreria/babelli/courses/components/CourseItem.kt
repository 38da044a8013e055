/*
 * Draws one course as a card: a thumbnail loaded asynchronously, then the title, chapter count and
 * duration, then a lower section chosen by whether the course has been purchased. An unpurchased
 * course shows a buy button labelled with its formatted price. A purchased course shows a progress
 * bar, a percentage label and a continue button. The caller passes in the course and three
 * callbacks, so the card holds no state of its own. Three previews at the end render the card with
 * sample courses and empty callbacks.
 */
package de.dalreria.babelli.courses.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Schedule
import androidx.compose.material.icons.outlined.VideoLibrary
import androidx.compose.material.icons.rounded.Payments
import androidx.compose.material.icons.rounded.PlayCircleOutline
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage
import coil.request.ImageRequest

import de.dalreria.babelli.R
import de.dalreria.babelli.courses.purchasableCourse
import de.dalreria.babelli.courses.purchasedCourse
import de.dalreria.babelli.data.models.local.views.FullCourse
import de.dalreria.babelli.ui.compose.assets.colorAccent
import de.dalreria.babelli.ui.compose.assets.colorCardBackground
import de.dalreria.babelli.ui.compose.assets.colorDefaultText
import de.dalreria.babelli.ui.compose.assets.colorPrimary
import de.dalreria.babelli.ui.compose.assets.colorProgressIndicatorBackground
import de.dalreria.babelli.ui.compose.assets.colorProgressIndicatorProgress
import de.dalreria.babelli.ui.compose.components.ButtonIcon
import de.dalreria.babelli.ui.compose.components.FilledButtonInfo
import de.dalreria.babelli.ui.compose.components.FilledButtonPositive

import java.text.NumberFormat
import java.util.Locale

/**
 * Every value shown comes from course.course, except the price, which comes from the course's two
 * price tiers; the composable only reads them. Taps on the card go to onClick, and the buy and
 * continue buttons report to their own callbacks.
 */
@Composable
fun CourseItem(
    modifier: Modifier = Modifier,
    course: FullCourse,
    onClick: () -> Unit,
    onBuyClick: () -> Unit,
    onContinueClick: () -> Unit
) {
    // The clickable modifier is chained onto the caller's modifier, so any size or padding the
    // caller passes is kept and the whole card surface becomes tappable. Elevation is set to zero,
    // so the card is set apart only by its background colour and rounded corners.
    Card(
        modifier = modifier.clickable(onClick = onClick),
        shape = RoundedCornerShape(12.dp),
        backgroundColor = colorCardBackground,
        elevation = 0.dp
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The image area has a fixed height of 200dp, so every card's header takes the same
            // space whatever image is loaded.
            Box(
                modifier = Modifier
                    .height(200.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // The same placeholder drawable is used while loading, when the request fails, and
                // as the fallback when the image data is null, so the card never shows an empty
                // header. Crossfade animates from the placeholder to the loaded image.
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(course.course.image)
                        .crossfade(true)
                        .build(),
                    contentDescription = stringResource(R.string.course_item_content_description_thumbnail),
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight(),
                    placeholder = painterResource(id = R.drawable.placeholder),
                    error = painterResource(id = R.drawable.placeholder),
                    fallback = painterResource(id = R.drawable.placeholder),
                    contentScale = ContentScale.FillWidth
                )
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp, start = 16.dp, end = 16.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Text(
                    text = course.course.title,
                    color = colorPrimary,
                    fontSize = 22.sp,
                    fontWeight = FontWeight.Black
                )
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 4.dp, start = 16.dp, end = 16.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                Icon(
                    imageVector = Icons.Outlined.VideoLibrary,
                    contentDescription = stringResource(R.string.course_item_content_description_chapters_icon),
                    modifier = Modifier.size(20.dp),
                    tint = colorAccent
                )
                // The chapter count is passed as a format argument to a string resource, so the
                // wording around the number is defined in the resources.
                Text(
                    text = stringResource(R.string.course_item_chapter_count, course.course.chapterCount),
                    modifier = Modifier.padding(start = 6.dp, end = 16.dp),
                    color = colorAccent,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
                Icon(
                    imageVector = Icons.Outlined.Schedule,
                    contentDescription = stringResource(R.string.course_item_content_description_duration_icon),
                    modifier = Modifier.size(20.dp),
                    tint = colorAccent
                )
                // totalDuration is divided by 60 and turned into a string before it goes into the
                // duration text, so the label shows the quotient, not the raw field.
                Text(
                    text = stringResource(R.string.course_item_duration, (course.course.totalDuration / 60).toString()),
                    modifier = Modifier.padding(start = 6.dp),
                    color = colorAccent,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
            }
            // Only the purchased flag picks the branch. False shows the price and buy button. True
            // shows progress and the continue button.
            if (course.course.purchased.not()) {
                // A German-locale currency formatter is used whatever the device locale is, so the
                // price always appears in German euro notation, for example 19.99 becomes "19,99
                // €".
                val formatter = NumberFormat.getCurrencyInstance(Locale.GERMANY)
                // A non-null discounted tier takes priority; only when it is null does the regular
                // price tier supply the amount.
                val price = formatter.format(
                    (course.discountedPriceTier ?: course.priceTier).price
                )
                FilledButtonPositive(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 12.dp),
                    text = price,
                    icon = ButtonIcon(
                        Icons.Rounded.Payments,
                        stringResource(R.string.course_item_content_description_button_buy_now)
                    ),
                    onClick = onBuyClick
                )
            } else {
                // playingProgress is passed directly as the bar's fraction, so it is treated as a
                // value from 0 to 1. The clip rounds the bar's ends to a 2dp radius.
                LinearProgressIndicator(
                    progress = course.course.playingProgress,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, end = 16.dp, top = 16.dp)
                        .clip(RoundedCornerShape(2.dp)),
                    color = colorProgressIndicatorProgress,
                    backgroundColor = colorProgressIndicatorBackground
                )
                // The percentage is found by multiplying the fraction by 100 and truncating with
                // toInt, so 0.456 shows as 45, not 46.
                Text(
                    text = stringResource(
                        R.string.course_item_label_progress,
                        (course.course.playingProgress * 100).toInt().toString()
                    ),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 4.dp, start = 16.dp, end = 16.dp),
                    color = colorDefaultText,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal
                )
                // The button's text and icon description both come from resources. A tap calls
                // onContinueClick and nothing else.
                FilledButtonInfo(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 12.dp),
                    text = stringResource(R.string.course_item_button_continue),
                    icon = ButtonIcon(
                        Icons.Rounded.PlayCircleOutline,
                        stringResource(R.string.course_item_content_description_button_continue)
                    ),
                    onClick = onContinueClick
                )
            }
        }
    }
}

/**
 * Renders the unpurchased branch using the sample purchasable course. Every callback is empty, so
 * taps in the preview do nothing.
 */
@Preview
@Composable
fun PreviewPurchasableCourseNotInCart() {
    CourseItem(
        course = purchasableCourse,
        onClick = { },
        onBuyClick = { },
        onContinueClick = { }
    )
}

/**
 * Passes exactly the same course and callbacks as the previous preview, so it renders the same
 * unpurchased card.
 */
@Preview
@Composable
fun PreviewPurchasableCourseInCart() {
    CourseItem(
        course = purchasableCourse,
        onClick = { },
        onBuyClick = { },
        onContinueClick = { }
    )
}

/**
 * Renders the purchased branch with its progress bar, percentage label and continue button, using
 * the sample purchased course.
 */
@Preview
@Composable
fun PreviewPurchasedCourse() {
    CourseItem(
        course = purchasedCourse,
        onClick = { },
        onBuyClick = { },
        onContinueClick = { }
    )
}
