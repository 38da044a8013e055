/*
 * Attaches stored OAuth credentials to outgoing OkHttp requests according to the mode
 * testForAnnotation reports for each one. Unmarked requests pass through untouched, AddAuth
 * requests get a header only when a token exists, and RequireAuth requests without a token are
 * answered locally instead of being sent. oAuthClient supplies the token, header name and logging.
 */
package de.galdabex.oauth

import de.galdabex.oauth.objects.OAuth
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

class AuthInterceptor : Interceptor {
    /**
     * Must be set before intercept first runs; otherwise reading it throws.
     */
    internal lateinit var oAuthClient: OAuthClient
    private fun addAuthentication(oAuth: OAuth, builder: Request.Builder) {
        oAuthClient.debugLog("Attaching header to request")
        // The value is tokenType, a space, then accessToken, the same shape compareOAuthHeader
        // matches on a retry.
        builder.addHeader(oAuthClient.authHeader, "${oAuth.tokenType} ${oAuth.accessToken}")
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        return when (chain.request().testForAnnotation()) {
            AuthAnnotation.NoAnnotation -> {
                chain.proceed(chain.request())
            }
            AuthAnnotation.AddAuth -> {
                val oAuth = oAuthClient.getCurrentAuth()
                if (oAuth == null) {
                    chain.proceed(chain.request())
                } else {
                    val builder = chain.request().newBuilder()
                    addAuthentication(oAuth, builder)
                    chain.proceed(builder.build())
                }
            }
            AuthAnnotation.RequireAuth -> {
                val oAuth = oAuthClient.getCurrentAuth()

                if (oAuth == null) {
                    // No network call is made; the caller gets a synthetic 400 response tied to
                    // the original request.
                    Response.Builder()
                        .code(400)
                        .protocol(Protocol.HTTP_2)
                        .message("Authentication Required")
                        .body("".toResponseBody(null))
                        .request(chain.request())
                        .build()
                } else {
                    val builder = chain.request().newBuilder()
                    addAuthentication(oAuth, builder)
                    chain.proceed(builder.build())
                }
            }
        }
    }
}
