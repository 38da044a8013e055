/*
 * Declares the checklist endpoints as a Retrofit service. Each method only builds a Call, and
 * nothing reaches the server until the caller executes or enqueues it. Reads return checklists,
 * and writes return a Success object.
 */
package de.dalreria.babelli.api

import de.galdabex.oauth.annotations.AddAuthentication
import de.dalreria.babelli.api.objects.Success
import de.dalreria.babelli.models.Checklist

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface APIInterfaceChecklist {

    @AddAuthentication
    @GET("/api/v2/checklists/")
    fun getChecklists(): Call<List<Checklist>>

    @AddAuthentication
    @GET("/api/v2/checklists/{id}/")
    fun getSingleChecklist(@Path("id") id: Int): Call<Checklist>

    @AddAuthentication
    @POST("/api/v2/checklists/{checklist_id}/todos/{todo_id}/check/")
    fun postCheckedTodo(
        @Path("checklist_id") checklistId: Int,
        @Path("todo_id") todoId: Int): Call<Success>

    @AddAuthentication
    @POST("/api/v2/checklists/{id}/todos/create/")
    fun postNewTodo(
        @Path("id") checklistId: Int,
        @Query("text") text: String): Call<Success>

    @AddAuthentication
    @POST("/api/v2/todos/{id}/delete/")
    fun deleteTodo(@Path("id") id: Int): Call<Success>
}
