/*
 * Retrofit interface fetching widget data for a given child-birth date, offered both as a Call and
 * as a suspend function returning Response, both on one endpoint.
 */
package de.dalreria.babelli.api

import de.galdabex.oauth.annotations.AddAuthentication
import de.dalreria.babelli.models.Widget

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface APIInterfaceWidget {

    @GET("/api/v2/widget/infos/")
    @AddAuthentication
    fun getWidget(@Query("child_birth") childBirthDate: String): Call<Widget>

    @GET("/api/v2/widget/infos/")
    @AddAuthentication
    suspend fun getWidgetSuspending(@Query("child_birth") childBirthDate: String): Response<Widget>
}
