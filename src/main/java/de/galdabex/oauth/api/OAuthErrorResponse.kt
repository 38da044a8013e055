/*
 * OAuth error body: error is required; description and URI are nullable.
 */
package de.galdabex.oauth.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OAuthErrorResponse (
	val error: String,
	val error_description: String?,
	val error_uri: String?
)
