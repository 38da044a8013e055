/*
 * Retrofit declaration of the token endpoint: a form-encoded POST whose URL and fields are chosen
 * per call, returning the full Response so callers can inspect status and error bodies.
 */
package de.galdabex.oauth

import de.galdabex.oauth.api.OAuthSuccessResponse
import retrofit2.Response
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url

internal interface OAuthInterface {
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST
    suspend fun token(@Url path: String, @FieldMap options: Map<String, String?>): Response<OAuthSuccessResponse>
}
