/*
 * OAuth token response; all four fields required, expires_in a Long.
 */
package de.galdabex.oauth.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OAuthSuccessResponse (
	val token_type: String,
	val access_token: String,
	val refresh_token: String,
	val expires_in: Long
)
