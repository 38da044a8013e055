/*
 * Retrofit endpoints for diary entries, plus sending the diary to an email address and downloading
 * it. Creation and update each share one path but come as several methods, one per combination of
 * multipart parts, because a Retrofit method's parts are fixed by its signature. Scalar fields
 * such as day, weight, belly girth, emotion and layout go in the query string, while the text and
 * images travel as multipart parts.
 */
package de.dalreria.babelli.api

import de.galdabex.oauth.annotations.AddAuthentication
import de.dalreria.babelli.api.objects.Success
import de.dalreria.babelli.models.DiaryEntry

import okhttp3.MultipartBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming

interface APIInterfaceDiary {

    @AddAuthentication
    @GET("/api/v2/diary/entries/")
    fun getEntries(): Call<List<DiaryEntry>>

    @AddAuthentication
    @POST("/api/v2/diary/entries/{id}/delete/")
    fun deleteEntry(@Path("id") id: Int): Call<Success>

    /**
     * The file array is expanded into one part per element alongside the text part.
     */
    @Multipart
    @AddAuthentication
    @POST("/api/v2/diary/entries/create/")
    fun createEntry(
        @Query("day") day: String,
        @Query("weight") weight: Double,
        @Query("belly_girth") bellyGirth: Double,
        @Query("emotion") emotion: String,
        @Part text: MultipartBody.Part,
        @Part files: Array<MultipartBody.Part>,
        @Query("layout") layout: Int): Call<Success>

    /**
     * Retrofit requires at least one part in a multipart method, and the text part supplies it, so
     * the picture-free variants still send a valid multipart body.
     */
    @Multipart
    @AddAuthentication
    @POST("/api/v2/diary/entries/create/")
    fun createEntryWithoutPictures(
        @Query("day") day: String,
        @Query("weight") weight: Double,
        @Query("belly_girth") bellyGirth: Double,
        @Query("emotion") emotion: String,
        @Part text: MultipartBody.Part,
        @Query("layout") layout: Int): Call<Success>

    /**
     * New images go in files and removed ones in deletedImages; each array is expanded into
     * individual parts.
     */
    @Multipart
    @AddAuthentication
    @POST("/api/v2/diary/entries/{id}/update/")
    fun updateEntry(
        @Path("id") id: Int,
        @Query("day") day: String,
        @Query("weight") weight: Double,
        @Query("belly_girth") bellyGirth: Double,
        @Query("emotion") emotion: String,
        @Part text: MultipartBody.Part,
        @Part files: Array<MultipartBody.Part>,
        @Part deletedImages: Array<MultipartBody.Part>,
        @Query("layout") layout: Int): Call<Success>

    /**
     * For edits that add no images and remove none.
     */
    @Multipart
    @AddAuthentication
    @POST("/api/v2/diary/entries/{id}/update/")
    fun updateEntryNoImageChanges(
        @Path("id") id: Int,
        @Query("day") day: String,
        @Query("weight") weight: Double,
        @Query("belly_girth") bellyGirth: Double,
        @Query("emotion") emotion: String,
        @Part text: MultipartBody.Part,
        @Query("layout") layout: Int): Call<Success>

    @Multipart
    @AddAuthentication
    @POST("/api/v2/diary/entries/{id}/update/")
    fun updateEntryNoDeletes(
        @Path("id") id: Int,
        @Query("day") day: String,
        @Query("weight") weight: Double,
        @Query("belly_girth") bellyGirth: Double,
        @Query("emotion") emotion: String,
        @Part text: MultipartBody.Part,
        @Part files: Array<MultipartBody.Part>,
        @Query("layout") layout: Int): Call<Success>

    /**
     * The email address is sent as a query parameter.
     */
    @AddAuthentication
    @POST("/api/v2/diary/send/")
    fun createDiary(@Query("email") email: String): Call<Success>

    @Streaming
    @AddAuthentication
    @GET("/api/v2/diary/download/")
    fun downloadDiary(): Call<ResponseBody>
}
