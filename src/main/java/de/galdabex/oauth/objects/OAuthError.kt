/*
 * Describes a failed token request as a reason plus optional description and URI; each Reason
 * carries its wire string, such as "invalid_grant", and fromString looks it up, throwing
 * IllegalArgumentException for unknown text.
 */
package de.galdabex.oauth.objects

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OAuthError(
    val reason: Reason,
    val description: String?,
    val uri: String?
) {

    enum class Reason(val rawName: String) {
        InvalidRequest("invalid_request"),
        InvalidClient("invalid_client"),
        InvalidGrant("invalid_grant"),
        InvalidScope("invalid_scope"),
        UnauthorizedClient("unauthorized_client"),
        UnsupportedGrantType("unsupported_grant_type"),
        UnauthorizedByUser("internal_unauthorized_by_user");

        companion object {
            /**
             * Cached once, since values() copies the array on every call.
             */
            private val types by lazy {
                values()
            }

            fun fromString(string: String) =
                types.firstOrNull {
                    it.rawName == string
                } ?: throw IllegalArgumentException("Unknown error reason $string")
        }
    }
}
