/*
 * Destination names TypedDestination with a star projection, covering destinations of any argument
 * type.
 */
package de.dalreria.babelli.courses.pages.destinations

typealias Destination = TypedDestination<*>
