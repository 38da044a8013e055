/*
 * Calling this on a when statement makes it an expression, so the compiler demands exhaustive
 * branches.
 */
package de.galdabex.utils.extensions

fun Any.exhaustive() = this
