/*
 * Closed set of coupon-redemption states, from initial through redeeming to success with a code or
 * failure with a message.
 */
package de.dalreria.babelli.courses.pages.detail.data

import de.dalreria.babelli.utils.StringHolder

sealed class CouponState {
    object Initial : CouponState()

    object ReadyForRedeeming : CouponState()

    object Redeeming : CouponState()

    data class RedeemingSucceeded(val code: String) : CouponState()

    data class RedeemingFailed(val errorMessage: StringHolder) : CouponState()
}
