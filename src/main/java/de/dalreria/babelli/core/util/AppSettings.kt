/*
 * Declares TAG, one top-level string constant visible across the app.
 */
package de.dalreria.babelli.core.util

const val TAG = "BabelliApp"
