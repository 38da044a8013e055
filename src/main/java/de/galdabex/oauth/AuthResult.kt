/*
 * Outcome of a token request: success, an error the auth server described, a bare HTTP error code,
 * or a local exception.
 */
package de.galdabex.oauth

import de.galdabex.oauth.objects.OAuth
import de.galdabex.oauth.objects.OAuthError

sealed class AuthResult {
    class Success(val oAuth: OAuth) : AuthResult()
    class AuthError(val code: Int, val error: OAuthError) : AuthResult()
    class RemoteError(val code: Int) : AuthResult()
    class LocalError(val throwable: Throwable) : AuthResult()
}
