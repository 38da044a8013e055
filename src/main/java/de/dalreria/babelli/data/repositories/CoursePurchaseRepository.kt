/*
 * Sends purchase steps for a course to the purchase service, returning each response wrapped by
 * call in a Result. One method checks a purchase for a price tier and an optional coupon, and the
 * other marks a purchase as succeeded.
 */
package de.dalreria.babelli.data.repositories

import de.dalreria.babelli.data.api.core.Result
import de.dalreria.babelli.data.api.core.call
import de.dalreria.babelli.data.api.services.CoursePurchaseService
import de.dalreria.babelli.data.models.remote.general.SuccessResponse
import javax.inject.Inject

class CoursePurchaseRepository
@Inject
constructor(private val service: CoursePurchaseService) {
    // A null couponCode is passed through as null.
    suspend fun validatePurchase(
        courseId: Int,
        priceTierId: Int,
        couponCode: String?,
    ): Result<SuccessResponse> = call {
        service.validatePurchase(
            courseId,
            priceTierId,
            couponCode,
        )
    }

    // This call takes no price tier, only the course and the same optional coupon.
    suspend fun setPurchaseSucceeded(
        courseId: Int,
        couponCode: String?,
    ): Result<SuccessResponse> = call {
        service.setPurchaseSucceeded(
            courseId,
            couponCode,
        )
    }
}
