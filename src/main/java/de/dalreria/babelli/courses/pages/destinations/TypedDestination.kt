/*
 * TypedDestination wraps the compose-destinations DestinationSpec, where T is the destination's
 * navigation argument type.
 */
package de.dalreria.babelli.courses.pages.destinations

import com.ramcosta.composedestinations.spec.DestinationSpec

interface TypedDestination<T> : DestinationSpec<T>
