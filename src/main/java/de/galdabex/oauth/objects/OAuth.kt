/*
 * Holds an issued token set: Bearer type, access and refresh tokens, and an absolute expiry time.
 */
package de.galdabex.oauth.objects

import com.squareup.moshi.JsonClass
import org.threeten.bp.OffsetDateTime

@JsonClass(generateAdapter = true)
data class OAuth(
    val tokenType: TokenType,
    val accessToken: String,
    val refreshToken: String,
    val expiryDate: OffsetDateTime
) {

    enum class TokenType {
       Bearer
    }
}
