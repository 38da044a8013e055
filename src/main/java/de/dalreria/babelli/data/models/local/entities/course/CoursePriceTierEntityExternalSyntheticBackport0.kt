/*
 * Declares an empty class with no members and no Room annotation, so it holds no data.
 */
package de.dalreria.babelli.data.models.local.entities.course

class CoursePriceTierEntityExternalSyntheticBackport0
