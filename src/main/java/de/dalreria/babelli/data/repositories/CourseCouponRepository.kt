/*
 * Checks a coupon code against a course through the coupon service, wrapping the response with
 * call into a Result.
 */
package de.dalreria.babelli.data.repositories

import de.dalreria.babelli.data.api.core.Result
import de.dalreria.babelli.data.api.core.call
import de.dalreria.babelli.data.api.services.CourseCouponService
import de.dalreria.babelli.data.models.remote.course.coupon.CouponValidationResponse
import javax.inject.Inject

class CourseCouponRepository
@Inject
constructor(private val service: CourseCouponService) {
    // The code is forwarded as given, with no trimming or case change.
    suspend fun validateCoupon(
        coupon: String,
        courseId: Int,
    ): Result<CouponValidationResponse> = call {
        service.validateCoupon(
            coupon,
            courseId,
        )
    }
}
