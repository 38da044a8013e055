/*
 * DirectionDestination fixes the argument type to Unit and adds the compose-destinations spec for
 * argument-free destinations.
 */
package de.dalreria.babelli.courses.pages.destinations

import com.ramcosta.composedestinations.spec.DirectionDestinationSpec

interface DirectionDestination : TypedDestination<Unit>, DirectionDestinationSpec
