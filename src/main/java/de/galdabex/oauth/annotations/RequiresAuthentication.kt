/*
 * Marker annotation for functions, kept at runtime for reflection.
 */
package de.galdabex.oauth.annotations

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class RequiresAuthentication
