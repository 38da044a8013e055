/*
 * Registration endpoint that mixes query parameters with one form field. Retrofit leaves a null
 * password or token out of the request instead of sending an empty value.
 */
package de.dalreria.babelli.api

import de.galdabex.oauth.annotations.AddAuthentication
import de.dalreria.babelli.api.objects.DefaultResponse

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Query

interface APIInterfaceRegister {

    @AddAuthentication
    @FormUrlEncoded
    @POST("/api/v2/register/")
    fun register(
        @Query("email") email: String,
        @Field("password") password: String?,
        @Query("type") type: String,
        @Query("token") token: String?): Call<DefaultResponse>
}
