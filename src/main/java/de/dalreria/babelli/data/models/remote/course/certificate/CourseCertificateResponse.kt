/*
 * Holds a certificate request's JSON result: a success flag plus a redirect and a message, either
 * of which may be null.
 */
package de.dalreria.babelli.data.models.remote.course.certificate

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
data class CourseCertificateResponse(
    @Json(name = "success")
    val success: Boolean,
    @Json(name = "redirect")
    val redirect: String?,
    @Json(name = "message")
    val message: String?,
)
