/*
 * Reads only the success flag from a reply, and Moshi skips any other JSON keys.
 */
package de.dalreria.babelli.data.models.remote.general

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SuccessResponse(

    @Json(name = "success")
    val success: Boolean
)
