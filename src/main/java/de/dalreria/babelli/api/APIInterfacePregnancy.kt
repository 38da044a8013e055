/*
 * Two GET endpoints: header info for the current week and the list of all week headers. Both are
 * marked @AddAuthentication.
 */
package de.dalreria.babelli.api

import de.galdabex.oauth.annotations.AddAuthentication
import de.dalreria.babelli.models.PregnancyHeaderInfo
import de.dalreria.babelli.models.PregnancyWeek

import retrofit2.Call
import retrofit2.http.GET

interface APIInterfacePregnancy {

    @AddAuthentication
    @GET("/api/v2/pregnancy/current/")
    fun getInfoForCurrentWeek(): Call<PregnancyHeaderInfo>

    @AddAuthentication
    @GET("/api/v2/pregnancy/weeks/")
    fun getPregnancyWeekHeaders(): Call<List<PregnancyWeek>>
}
