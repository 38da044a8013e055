/*
 * Adapts the view model's coupon text handler into a plain (String) -> Unit callback.
 */
package de.dalreria.babelli.courses.pages.detail

internal class CouponTextFieldOnValueChange(
    private val viewModel: CourseDetailViewModel
) : (String) -> Unit {
    override fun invoke(value: String) =
        viewModel.couponTextFieldOnValueChange(value)
}
