/*
 * Retrofit endpoints for events: the full list and marking one event done by its id. Both are
 * marked @AddAuthentication.
 */
package de.dalreria.babelli.api

import de.galdabex.oauth.annotations.AddAuthentication
import de.dalreria.babelli.api.objects.Success
import de.dalreria.babelli.models.Event

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface APIInterfaceEvents {

    @AddAuthentication
    @GET("/api/v2/events/")
    fun getEvents(): Call<List<Event>>

    @AddAuthentication
    @POST("/api/v2/events/{id}/done/")
    fun postDone(@Path("id") id: Int): Call<Success>
}
