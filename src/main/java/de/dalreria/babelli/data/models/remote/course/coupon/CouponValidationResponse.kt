/*
 * Carries a coupon check's JSON result: a success flag and a nullable data field holding a
 * PriceTierResponse.
 */
package de.dalreria.babelli.data.models.remote.course.coupon

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import de.dalreria.babelli.data.models.remote.course.course.fragments.PriceTierResponse

@JsonClass(generateAdapter = true)
data class CouponValidationResponse (
    @Json(name = "success")
    val success: Boolean,
    @Json(name = "data")
    val data: PriceTierResponse?,
)
