/*
 * Retrofit endpoints for ads: fetching the list and reporting one ad as viewed by its id. Both are
 * marked @AddAuthentication.
 */
package de.dalreria.babelli.api

import de.galdabex.oauth.annotations.AddAuthentication
import de.dalreria.babelli.api.objects.Success
import de.dalreria.babelli.models.Ad

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface APIInterfaceAds {

    @AddAuthentication
    @GET("/api/v2/ads/")
    fun getAds(): Call<List<Ad>>

    @AddAuthentication
    @POST("/api/v2/ads/{id}/view/")
    fun postAdView(@Path("id") id: Int): Call<Success>
}
