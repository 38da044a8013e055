/*
 * Answers OkHttp authentication challenges for annotated requests by retrying them with a current
 * or freshly refreshed token. authenticate drops unannotated requests and those past the retry
 * limit; createSignedRequest then checks whether the rejected header is stale, refreshes only when
 * it is not, and rebuilds the request. Returning null makes OkHttp give up and deliver the failing
 * response.
 */
package de.galdabex.oauth

import de.galdabex.oauth.objects.OAuth
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class OAuthAuthenticator : Authenticator {
    internal lateinit var oAuthClient: OAuthClient

    override fun authenticate(route: Route?, response: Response): Request? {
        if (response.request.testForAnnotation() == AuthAnnotation.NoAnnotation) {
            return null
        }

        // With maxRetryCount 2, the first and second challenges are retried and the third, with
        // retryCount 3, is given up.
        return if (response.retryCount <= oAuthClient.maxRetryCount) {
            this.createSignedRequest(response)
        } else {
            null
        }
    }

    /**
     * Synchronized so concurrent challenges refresh one at a time; a thread that waited finds the
     * new token and skips its own refresh.
     */
    @Synchronized
    private fun createSignedRequest(response: Response): Request? {
        var oAuth: OAuth?
        return try {
            this.oAuthClient.debugLog("Attempting to re-authenticate request")

            // Compare current token with token that was stored as `currentAuth` when request was created.
            // If the token from this request and the stored token are still the same,
            // we try to refresh it.
            oAuth = this.oAuthClient.getCurrentAuth()
            this.oAuthClient.debugLog("Existing token present: ${oAuth != null}")
            // A missing header never matches, so it counts as changed and the stored token is
            // used; a null stored token also counts as changed and leads to the unchanged request.
            val tokenHasChanged = oAuth == null || !compareOAuthHeader(response.request.header(this.oAuthClient.authHeader), oAuth)

            when {
                tokenHasChanged -> {
                    // When token has already been refreshed, we just retry the request with the new token
                    this.oAuthClient.debugLog("Request will be signed with updated access token")
                }
                else -> {
                    // Make sure we are only refreshing one token at the same time
                    val result = runBlocking(Dispatchers.IO) {
                        this@OAuthAuthenticator.oAuthClient.refreshToken()
                    }
                    when (result) {
                        is AuthResult.Success -> {
                            this.oAuthClient.debugLog("Request will be signed with new access token")
                            oAuth = result.oAuth
                        }
                        is AuthResult.AuthError -> {
                            this.oAuthClient.errorLog(null, "Request could not be signed because the auth server responded with ${result.error.reason}")
                            // The auth server rejected the refresh, so the request is returned
                            // without a new token.
                            oAuth = null
                        }
                        is AuthResult.RemoteError -> {
                            this.oAuthClient.errorLog(null, "Request could not be signed because the server responded with code ${result.code}")
                            // Transport failures fall back to whatever token is stored, which may
                            // be the one just rejected.
                            oAuth = this.oAuthClient.getCurrentAuth()
                        }
                        is AuthResult.LocalError -> {
                            this.oAuthClient.errorLog(result.throwable, "Request could not be signed because the request failed")
                            oAuth = this.oAuthClient.getCurrentAuth()
                        }
                    }
                }
            }

            if (oAuth != null) {
                this.oAuthClient.debugLog("Signed request retry token type: ${oAuth!!.tokenType}")
                response.request
                    .newBuilder()
                    .removeHeader(this.oAuthClient.authHeader)
                    .addHeader(this.oAuthClient.authHeader, "${oAuth!!.tokenType} ${oAuth!!.accessToken}")
                    .build()
            } else {
                // Retried as sent; retryCount still bounds how often this repeats.
                response.request
            }
        } catch (e: Throwable) {
            // Any exception ends the retries by returning null.
            this.oAuthClient.errorLog(e, "Failed to re-sign request")
            null
        }
    }
}
