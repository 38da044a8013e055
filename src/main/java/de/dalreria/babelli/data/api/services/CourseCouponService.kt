/*
 * Retrofit endpoint that checks a coupon code for one course, with the code in the URL path and
 * the course id in the query.
 */
package de.dalreria.babelli.data.api.services

import de.dalreria.babelli.data.models.remote.course.coupon.CouponValidationResponse
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface CourseCouponService {

    @POST("/api/v2/coupons/{code}/validate/")
    suspend fun validateCoupon(
        @Path("code") coupon: String,
        @Query("course_id") courseId: Int
    ): CouponValidationResponse
}
