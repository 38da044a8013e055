/*
 * Retrofit interface declaring the HTTP endpoints for the signed-in user's account: logout,
 * reading and updating profile data, the child-birth date, the profile image, data reset,
 * deletion, confirmation resend and public data submission. Every method carries the
 * AddAuthentication annotation. Methods returning Call must be executed or enqueued by the caller,
 * while the suspend variant returns the Response directly.
 */
package de.dalreria.babelli.api

import de.galdabex.oauth.annotations.AddAuthentication
import de.dalreria.babelli.api.objects.DefaultResponse
import de.dalreria.babelli.api.objects.Success
import de.dalreria.babelli.models.User

import okhttp3.MultipartBody

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface APIInterfaceUser {

    @AddAuthentication
    @POST("/api/v2/user/logout/")
    fun logoutUser(): Call<DefaultResponse>


    @AddAuthentication
    @GET("/api/v2/user/infos/")
    fun getUserInfo(): Call<User>

    /**
     * Same endpoint as getUserInfo, but awaited in a coroutine; an HTTP error status comes back as
     * a Response whose isSuccessful is false, so callers must check it.
     */
    @AddAuthentication
    @GET("/api/v2/user/infos/")
    suspend fun getUserInfoSuspending(): Response<User>


    /**
     * Name and email travel as URL query parameters, while only the password goes in the
     * form-encoded body; FormUrlEncoded needs at least one Field parameter.
     */
    @AddAuthentication
    @FormUrlEncoded
    @POST("/api/v2/user/infos/update/")
    fun updateUserInfo(
        @Query("name") name: String,
        @Query("email") email: String,
        @Field("password") password: String): Call<DefaultResponse>


    @AddAuthentication
    @POST("/api/v2/user/child-birth/update/")
    fun updateUserChildbirthInfo(
        @Query("child_birth") date: String): Call<DefaultResponse>


    /**
     * Because the Part has no name, Retrofit requires a MultipartBody.Part, so the caller sets the
     * form field name and filename when building it.
     */
    @Multipart
    @POST("/api/v2/user/image/update/")
    @AddAuthentication
    fun updateUserImage(
        @Part image: MultipartBody.Part
    ): Call<DefaultResponse>


    @POST("/api/v2/user/data/reset/")
    @AddAuthentication
    fun resetAccount(): Call<Success>


    @AddAuthentication
    @POST("/api/v2/password/reset/")
    fun userPasswordReset(@Query("email") email: String): Call<DefaultResponse>


    @POST("/api/v2/user/delete/")
    @AddAuthentication
    fun deleteAccount(): Call<DefaultResponse>


    @POST("/api/v2/confirmation/send/again/")
    @AddAuthentication
    fun resendConfirmationMail(): Call<DefaultResponse>


    /**
     * The Kotlin parameter names differ from the query keys sent: parentName becomes name, and so
     * on.
     */
    @POST("/api/v2/user/data/send/")
    @AddAuthentication
    fun postPublicUserData(
        @Query("name") parentName: String,
        @Query("child_birth") expectedDateOfBirth: String,
        @Query("parent_part") parentType: String,
        ): Call<DefaultResponse>
}
