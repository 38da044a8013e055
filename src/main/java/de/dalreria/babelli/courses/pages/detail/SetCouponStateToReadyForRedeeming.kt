/*
 * Exposes the view model's ready-for-redeeming coupon step as a no-argument callback.
 */
package de.dalreria.babelli.courses.pages.detail

internal class SetCouponStateToReadyForRedeeming(private val viewModel: CourseDetailViewModel) :
    () -> Unit {
    override fun invoke() = viewModel.setCouponStateToReadyForRedeeming()
}
