/*
 * Adds one lazy-list item holding the course purchase and coupon section. Every value and callback
 * is handed straight to CourseDetailBuySection, so the caller owns the price, coupon text and
 * coupon status. Clicks and coupon text edits are reported back to the caller through the lambdas.
 */
package de.dalreria.babelli.courses.pages.detail

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import de.dalreria.babelli.courses.pages.detail.components.CourseDetailBuySection
import de.dalreria.babelli.courses.pages.detail.data.CouponState

/**
 * Implements the purchase unit ([CourseDetailBuySection]) of the course detail, preceded by a
 * [Spacer].
 *
 */
internal fun LazyListScope.CourseBuySectionItem(
    coursePrice: Double,
    couponCode: String,
    isFree: Boolean,
    couponState: CouponState,
    buttonBuyOnClick: () -> Unit,
    buttonAddCouponOnClick: () -> Unit,
    textFieldCouponOnChange: (String) -> Unit,
    buttonRedeemCouponCodeOnClick: () -> Unit
) = item {
    // The 16 dp spacer lives inside the same item, so it scrolls and disappears together with the
    // section instead of being a separate list entry.
    Spacer(modifier = Modifier.height(16.dp))
    // Names change on the way through: couponCode feeds textFieldCouponValue and
    // textFieldCouponOnChange feeds textFieldCouponCodeOnChange. The horizontal padding applies to
    // the section only, not to the spacer above it.
    CourseDetailBuySection(
        modifier = Modifier.padding(horizontal = 16.dp),
        price = coursePrice,
        textFieldCouponValue = couponCode,
        isFree = isFree,
        couponState = couponState,
        buttonBuyOnClick = buttonBuyOnClick,
        buttonAddCouponOnClick = buttonAddCouponOnClick,
        textFieldCouponCodeOnChange = textFieldCouponOnChange,
        buttonRedeemCouponCodeOnClick = buttonRedeemCouponCodeOnClick
    )
}
