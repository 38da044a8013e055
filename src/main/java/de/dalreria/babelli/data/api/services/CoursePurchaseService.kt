package de.dalreria.babelli.data.api.services

import de.dalreria.babelli.data.api.annotations.Authenticated
import de.dalreria.babelli.data.models.remote.general.SuccessResponse
import retrofit2.http.POST
import retrofit2.http.Query

interface CoursePurchaseService {

    /**
     * Retrofit leaves a null coupon out of the query, so validation then runs without one.
     */
    @Authenticated
    @POST("/api/v2/purchase/validate/")
    suspend fun validatePurchase(
        @Query("course_id") courseId: Int,
        @Query("tier_id") priceTierId: Int,
        @Query("coupon") couponCode: String? = null
    ): SuccessResponse

    /**
     * No tier is sent here; a null coupon is left out of the query as well.
     */
    @Authenticated
    @POST("/api/v2/purchase/succeeded/")
    suspend fun setPurchaseSucceeded(
        @Query("course_id") courseId: Int,
        @Query("coupon") couponCode: String?
    ): SuccessResponse
}
