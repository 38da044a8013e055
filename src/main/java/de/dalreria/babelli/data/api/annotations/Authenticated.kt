/*
 * Marks service functions whose requests get a bearer Authorization header added.
 */
package de.dalreria.babelli.data.api.annotations

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class Authenticated
