/*
 * Retrofit endpoints for names: the list, posting a favorite for one name by its id, and creating
 * a name whose name and gender texts go in the query string.
 */
package de.dalreria.babelli.api

import de.galdabex.oauth.annotations.AddAuthentication
import de.dalreria.babelli.api.objects.Success
import de.dalreria.babelli.models.Name

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface APIInterfaceName {

    @AddAuthentication
    @GET("/api/v2/names/")
    fun getNames(): Call<List<Name>>

    @AddAuthentication
    @POST("/api/v2/names/{id}/favorite/")
    fun postFavorite(@Path("id") id: Int): Call<Success>

    @AddAuthentication
    @POST("/api/v2/names/create/")
    fun addNames(
        @Query("name") name: String,
        @Query("gender") gender: String): Call<Success>
}
