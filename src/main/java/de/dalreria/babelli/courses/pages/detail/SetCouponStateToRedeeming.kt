/*
 * Wraps the view model's switch to the redeeming coupon state as a callback.
 */
package de.dalreria.babelli.courses.pages.detail

internal class SetCouponStateToRedeeming(private val viewModel: CourseDetailViewModel) : () -> Unit {
    override fun invoke() =
        viewModel.setCouponStateToRedeeming()
}
