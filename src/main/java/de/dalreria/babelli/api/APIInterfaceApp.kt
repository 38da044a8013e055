/*
 * Two bodiless POST endpoints, one to pause and one to restart the app, each answering with a
 * DefaultResponse.
 */
package de.dalreria.babelli.api

import de.galdabex.oauth.annotations.AddAuthentication
import de.dalreria.babelli.api.objects.DefaultResponse

import retrofit2.Call
import retrofit2.http.POST

interface APIInterfaceApp {

    @AddAuthentication
    @POST("/api/v2/app/pause/")
    fun pauseApp(): Call<DefaultResponse>

    @AddAuthentication
    @POST("/api/v2/app/restart/")
    fun restartApp(): Call<DefaultResponse>
}
