/*
 * Builds an OAuth from a successful token response, always of type Bearer, by converting
 * expires_in from timeScale to nanoseconds and adding that to the current time.
 */
@file:JvmName("OAuthKt")

package de.galdabex.oauth.objects

import de.galdabex.oauth.api.OAuthSuccessResponse
import org.threeten.bp.OffsetDateTime
import java.util.concurrent.TimeUnit

internal fun OAuthSuccessResponse.toOAuth(timeScale: TimeUnit) =
    OAuth(
        OAuth.TokenType.Bearer,
        access_token,
        refresh_token,
        OffsetDateTime
            .now()
            .plusNanos(
                TimeUnit.NANOSECONDS.convert(
                    expires_in,
                    timeScale
                )
            )
    )
