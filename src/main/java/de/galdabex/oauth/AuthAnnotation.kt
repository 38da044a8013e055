/*
 * Lists the three authentication modes a request can be classified into.
 */
package de.galdabex.oauth

enum class AuthAnnotation {
    NoAnnotation, AddAuth, RequireAuth
}
