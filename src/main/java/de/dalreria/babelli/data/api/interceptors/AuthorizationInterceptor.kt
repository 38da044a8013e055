/*
 * Adds a bearer Authorization header to requests whose Retrofit service method carries
 * Authenticated, reading the token from the current OAuth state at send time; other requests pass
 * through unchanged.
 */
package de.dalreria.babelli.data.api.interceptors

import de.dalreria.babelli.api.API
import de.dalreria.babelli.data.api.annotations.Authenticated
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import retrofit2.Invocation

class AuthorizationInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // Retrofit tags each request it builds with an Invocation naming the service method;
        // requests made without Retrofit have none and are sent as is.
        val invocation = chain.request().tag(Invocation::class.java)
        if (invocation != null) {
            val hasAuthenticatedAnnotation = invocation.method().annotations.any {
                it.annotationClass == Authenticated::class
            }

            val request = if (hasAuthenticatedAnnotation) {
                val currentAuth = API.oAuthClient.getCurrentAuth()
                val accessToken = currentAuth?.accessToken ?: ""
                val requestBuilder: Request.Builder =
                    chain.request().newBuilder()
                requestBuilder.addHeader("Authorization", "Bearer $accessToken")
                requestBuilder.build()
            } else {
                chain.request()
            }

            return chain.proceed(request)
        }
        return chain.proceed(chain.request())
    }
}
