/*
 * Renders a course's buy area as a Compose column: a buy button whose label and icon depend on
 * whether the course is free, followed by a coupon flow driven by the CouponState passed in. Each
 * visibility flag is derived from the state's type, and each coupon element fades in or out
 * through AnimatedVisibility when the state changes. The text field value and every click or edit
 * pass through parameters and callbacks, so the UI only moves when the caller supplies a new
 * couponState or textFieldCouponValue. A preview renders the ReadyForRedeeming case.
 */
package de.dalreria.babelli.courses.pages.detail.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Check
import androidx.compose.material.icons.rounded.ErrorOutline
import androidx.compose.material.icons.rounded.Payments
import androidx.compose.material.icons.rounded.PlayCircle
import androidx.compose.material.icons.rounded.Send
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import de.dalreria.babelli.R
import de.dalreria.babelli.courses.pages.detail.data.CouponState
import de.dalreria.babelli.ui.compose.assets.colorAccent
import de.dalreria.babelli.ui.compose.assets.colorBlack
import de.dalreria.babelli.ui.compose.assets.colorDanger
import de.dalreria.babelli.ui.compose.assets.colorDefaultText
import de.dalreria.babelli.ui.compose.assets.colorDefaultTextDisabled
import de.dalreria.babelli.ui.compose.assets.colorPrimary
import de.dalreria.babelli.ui.compose.assets.colorSuccess
import de.dalreria.babelli.ui.compose.components.ButtonIcon
import de.dalreria.babelli.ui.compose.components.FilledButtonPositive
import de.dalreria.babelli.ui.compose.components.IconButtonAccent
import de.dalreria.babelli.utils.StringHolder

/**
 * Holds no coupon state of its own; price is read only when isFree is false, and
 * textFieldCouponValue is shown exactly as given.
 */
@Suppress("DEPRECATION_ERROR")
@Composable
fun CourseDetailBuySection(
    modifier: Modifier = Modifier,
    price: Double,
    textFieldCouponValue: String,
    isFree: Boolean,
    couponState: CouponState,
    buttonBuyOnClick: () -> Unit,
    buttonAddCouponOnClick: () -> Unit,
    textFieldCouponCodeOnChange: (code: String) -> Unit,
    buttonRedeemCouponCodeOnClick: () -> Unit,
) {
    // State to UI mapping: Initial shows just the add-coupon link; ReadyForRedeeming shows field
    // and send button; Redeeming shows the disabled field and spinner; RedeemingFailed shows the
    // field in error, the send button and the error row; RedeemingSucceeded shows only the success
    // row.
    val isAddCouponTextVisible = couponState is CouponState.Initial
    // The field stays visible during Redeeming so the entered code remains on screen, but it is
    // disabled through isCircularProgressBarVisible below.
    val isTextFieldCouponCodeVisible = (couponState is CouponState.ReadyForRedeeming
            || couponState is CouponState.Redeeming
            || couponState is CouponState.RedeemingFailed)
    // The send button and spinner never show together, because Redeeming is excluded here and is
    // the only state that shows the spinner; they take turns in a 56dp slot beside the field.
    val isButtonRedeemCouponCodeVisible = (couponState is CouponState.ReadyForRedeeming
            || couponState is CouponState.RedeemingFailed)
    val isCircularProgressBarVisible = couponState is CouponState.Redeeming
    val isFailedRedeemTextVisible = couponState is CouponState.RedeemingFailed
    val isCouponRedeemedVisible = couponState is CouponState.RedeemingSucceeded

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // price.toString() uses Kotlin's default Double formatting, so 2.99 becomes "2.99" but 3.0
        // becomes "3.0", and that text fills the resource's format argument.
        val buttonBuyText = if (!isFree) {
            stringResource(R.string.course_detail_button_buy, price.toString())
        } else {
            stringResource(R.string.course_detail_button_get_free)
        }

        // Payments marks a paid course and PlayCircle a free one, matching the label choice above.
        val buyButtonIcon = if (!isFree) Icons.Rounded.Payments else Icons.Rounded.PlayCircle

        FilledButtonPositive(modifier = Modifier.fillMaxWidth(),
            text = buttonBuyText,
            icon = ButtonIcon(
                icon = buyButtonIcon,
                contentDescription = stringResource(R.string.course_detail_content_description_button_buy_now)
            ),
            onClick = buttonBuyOnClick)

        Spacer(modifier = Modifier.height(4.dp))

        AnimatedVisibility(
            visible = isAddCouponTextVisible,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            // Modifier order matters: clip comes before clickable so the bounded ripple follows
            // the 4dp rounded corners, and padding comes after so the padded area is part of the
            // touch and ripple region.
            Text(
                modifier = Modifier
                    .clip(RoundedCornerShape(4.dp))
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = rememberRipple(bounded = true),
                        onClick = buttonAddCouponOnClick
                    )
                    .padding(start = 4.dp, top = 2.dp, end = 4.dp, bottom = 2.dp),
                text = stringResource(R.string.course_detail_button_add_coupon),
                color = colorAccent,
                fontSize = 12.sp
            )
        }

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // weight(1f) gives the field the width left in the row after the 56dp button or
            // spinner slot.
            AnimatedVisibility(
                modifier = Modifier.weight(1f),
                visible = isTextFieldCouponCodeVisible,
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                // enabled is false only while Redeeming, which blocks edits during a request;
                // isError switches the border to colorDanger when RedeemingFailed.
                OutlinedTextField(modifier = Modifier.weight(1f),
                    value = textFieldCouponValue,
                    enabled = !isCircularProgressBarVisible,
                    onValueChange = textFieldCouponCodeOnChange,
                    placeholder = { Text(stringResource(R.string.course_detail_coupon_input_hint)) },
                    shape = RoundedCornerShape(8.dp),
                    isError = isFailedRedeemTextVisible,
                    colors = TextFieldDefaults.outlinedTextFieldColors(
                        textColor = colorDefaultText,
                        disabledTextColor = colorDefaultTextDisabled,
                        cursorColor = colorBlack,
                        focusedBorderColor = colorPrimary,
                        unfocusedBorderColor = colorBlack,
                        disabledBorderColor = colorDefaultTextDisabled,
                        errorBorderColor = colorDanger
                    ))
            }

            // Same 56dp size on the wrapper and the button so the slot keeps its size during the
            // fade.
            AnimatedVisibility(
                modifier = Modifier.size(56.dp),
                visible = isButtonRedeemCouponCodeVisible,
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                IconButtonAccent(modifier = Modifier.size(56.dp),
                    icon = ButtonIcon(
                        icon = Icons.Rounded.Send, contentDescription = ""
                    ),
                    onClick = buttonRedeemCouponCodeOnClick)
            }

            // The spinner uses the same 56dp slot as the send button, so the field width stays
            // steady between ReadyForRedeeming and Redeeming.
            AnimatedVisibility(
                modifier = Modifier.size(56.dp), visible = isCircularProgressBarVisible,
                enter = fadeIn(), exit = fadeOut()
            ) {
                CircularProgressIndicator(color = colorAccent)
            }
        }

        // Error row below the input row, shown only for RedeemingFailed.
        AnimatedVisibility(
            visible = isFailedRedeemTextVisible,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    imageVector = Icons.Rounded.ErrorOutline,
                    contentDescription = null,
                    modifier = Modifier
                        .size(24.dp)
                        .padding(start = 4.dp, top = 4.dp),
                    tint = colorDanger
                )
                // During the fade-out after leaving RedeemingFailed, the content recomposes with
                // the new state, so the as? cast yields null and the text falls back to "" while
                // it fades.
                Text(
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 8.dp),
                    text = ((couponState as? CouponState.RedeemingFailed)?.errorMessage)?.let {
                        // errorMessage is either literal text or a resource id resolved through
                        // stringResource; as an expression this when must be exhaustive, so these
                        // two branches cover every StringHolder.
                        when (it) {
                            is StringHolder.StringValue -> it.value
                            is StringHolder.StringResource -> stringResource(it.id)
                        }
                    } ?: "",
                    fontSize = 14.sp,
                    color = colorDanger
                )
            }
        }

        AnimatedVisibility(
            visible = isCouponRedeemedVisible,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            // Success row, shown only for RedeemingSucceeded.
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    imageVector = Icons.Rounded.Check,
                    contentDescription = null,
                    tint = colorSuccess
                )
                // The icon keeps its intrinsic size and weight(1f) gives the text the remaining
                // width, so long messages wrap instead of pushing the icon out.
                Text(modifier = Modifier
                        .weight(1f)
                        .padding(start = 8.dp),
                    text = (couponState as? CouponState.RedeemingSucceeded)?.let {
                        // For a code "SAVE10" the text is the prepended resource, then " SAVE10 "
                        // in bold, then the appended resource; the spaces are inside the bold span
                        // so the two resource strings need no edge spaces.
                        buildAnnotatedString {
                            append(stringResource(id = R.string.course_detail_coupon_redeemed_prepended))
                            withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                                append(" ${it.code} ")
                            }
                            append(stringResource(id = R.string.course_detail_coupon_redeemed_appended))
                        }
                    } ?: buildAnnotatedString { append("") }
                )
            }
        }
    }
}

@Composable
@Preview
fun PreviewCourseBuyButtonsNotInCart() {
            // A paid course at 2.99 in ReadyForRedeeming: the buy button shows "2.99" with the
            // Payments icon, the add-coupon link is hidden, and an empty field appears with the
            // send button; all callbacks are no-ops.
            CourseDetailBuySection(price = 2.99,
            isFree = false,
            textFieldCouponValue = "",
            couponState = CouponState.ReadyForRedeeming,
            buttonBuyOnClick = {

            },
            buttonAddCouponOnClick = {

            },
            textFieldCouponCodeOnChange = {},
            buttonRedeemCouponCodeOnClick = {})
}
