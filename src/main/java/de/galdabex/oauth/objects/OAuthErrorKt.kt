/*
 * Maps a server error response to OAuthError; unknown error codes throw IllegalArgumentException.
 */
@file:JvmName("OAuthErrorKt")

package de.galdabex.oauth.objects

import de.galdabex.oauth.api.OAuthErrorResponse

internal fun OAuthErrorResponse.toOAuthError() =
    OAuthError(
        OAuthError.Reason.fromString(error),
        error_description,
        error_uri
    )
