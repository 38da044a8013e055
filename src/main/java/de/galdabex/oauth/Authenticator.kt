/*
 * Helpers for OAuthAuthenticator: counting attempts along a response chain and matching a
 * request's auth header to a token.
 */
package de.galdabex.oauth

import de.galdabex.oauth.objects.OAuth
import okhttp3.Response

internal val Response.retryCount: Int
    get() {
        var count = 0
        var response = this.priorResponse
        while (response != null) {
            count++
            response = response.priorResponse
        }
        // Counts this attempt as well: no prior response gives 1, one prior response gives 2.
        return count + 1
    }

internal fun compareOAuthHeader(header: String?, oAuth: OAuth): Boolean {
    return header.equals("${oAuth.tokenType} ${oAuth.accessToken}", true)
}
