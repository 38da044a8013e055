/*
 * Classifies a request by the annotations on the Retrofit interface method that produced it.
 */
package de.galdabex.oauth

import de.galdabex.oauth.annotations.AddAuthentication
import de.galdabex.oauth.annotations.RequiresAuthentication
import okhttp3.Request
import retrofit2.Invocation

fun Request.testForAnnotation(): AuthAnnotation {
    val invocation = tag(Invocation::class.java)
    val method = invocation?.method()

    return when {
        // Checked first, so a method with both annotations counts as RequireAuth; a request with
        // no Retrofit Invocation tag falls to NoAnnotation.
        method?.getAnnotation(RequiresAuthentication::class.java) != null -> AuthAnnotation.RequireAuth
        method?.getAnnotation(AddAuthentication::class.java) != null -> AuthAnnotation.AddAuth
        else -> AuthAnnotation.NoAnnotation
    }
}
