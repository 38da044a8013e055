/*
 * Retrofit endpoints for push: reading the settings, toggling one type passed as a query string,
 * uploading the token as a multipart part, and a bodiless session update. The session update
 * answers with Success rather than DefaultResponse.
 */
package de.dalreria.babelli.api

import de.galdabex.oauth.annotations.AddAuthentication
import de.dalreria.babelli.api.objects.DefaultResponse
import de.dalreria.babelli.api.objects.Success
import de.dalreria.babelli.models.PushSettings

import okhttp3.MultipartBody

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface APIInterfacePush {

    @AddAuthentication
    @GET("/api/v2/push/settings/")
    fun getPushSettings(): Call<PushSettings>

    @AddAuthentication
    @POST("/api/v2/push/settings/toggle/")
    fun enableGeneralPushes(@Query("type") type: String): Call<DefaultResponse>

    @Multipart
    @AddAuthentication
    @POST("/api/v2/push/token/")
    fun pushToken(@Part token: MultipartBody.Part): Call<DefaultResponse>

    @AddAuthentication
    @POST("/api/v2/session/update/")
    fun updateSession(): Call<Success>
}
