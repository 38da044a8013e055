/*
 * Retrofit endpoints for surveys: the list, one survey by id, and a vote whose answer travels as a
 * multipart part, with the survey id in the path. Each endpoint is marked @AddAuthentication.
 */
package de.dalreria.babelli.api

import de.galdabex.oauth.annotations.AddAuthentication
import de.dalreria.babelli.api.objects.Success
import de.dalreria.babelli.models.Survey

import okhttp3.MultipartBody

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

interface APIInterfaceSurveys {

    @AddAuthentication
    @GET("/api/v2/surveys/")
    fun getSurveys(): Call<List<Survey>>

    @AddAuthentication
    @GET("/api/v2/surveys/{id}/")
    fun getSingleSurvey(@Path("id") id: Int): Call<Survey>

    @Multipart
    @AddAuthentication
    @POST("/api/v2/surveys/{id}/vote/")
    fun vote(
        @Path("id") surveyId: Int,
        @Part answer: MultipartBody.Part): Call<Success>
}
