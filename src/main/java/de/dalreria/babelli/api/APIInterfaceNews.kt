/*
 * Retrofit endpoints for news: the list, one entry by id, positive or negative feedback, and
 * adding or removing a bookmark. Each single-entry call is addressed by the news id in the path.
 */
package de.dalreria.babelli.api

import de.galdabex.oauth.annotations.AddAuthentication
import de.dalreria.babelli.api.objects.Success
import de.dalreria.babelli.models.SingleNews

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface APIInterfaceNews {

    @AddAuthentication
    @GET("/api/v2/news/")
    fun getNewsList(): Call<List<SingleNews>>

    @AddAuthentication
    @GET("/api/v2/news/{id}/")
    fun getSingleNewEntry(@Path("id") id: Int): Call<SingleNews>

    @AddAuthentication
    @POST("/api/v2/news/{id}/feedback/well/")
    fun postWellFeedback(@Path("id") id: Int): Call<Success>

    /**
     * Only negative feedback carries text, which is sent URL-encoded as a query parameter.
     */
    @AddAuthentication
    @POST("/api/v2/news/{id}/feedback/bad/")
    fun postBadFeedback(
        @Path("id") id: Int,
        @Query("feedback") feedback: String): Call<Success>

    @AddAuthentication
    @POST("/api/v2/news/{id}/bookmark/add/")
    fun addBookmarkForNews(@Path("id") id: Int): Call<Success>

    @AddAuthentication
    @POST("/api/v2/news/{id}/bookmark/remove/")
    fun removeBookmarkForNews(@Path("id") id: Int): Call<Success>
}
