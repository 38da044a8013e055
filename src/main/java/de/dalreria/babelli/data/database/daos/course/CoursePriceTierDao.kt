/*
 * Room data access for course price tiers; every operation comes from BaseDao, bound to its table.
 */
package de.dalreria.babelli.data.database.daos.course

import androidx.room.Dao
import de.dalreria.babelli.data.database.daos.BaseDao
import de.dalreria.babelli.data.models.local.entities.course.CoursePriceTierEntity

@Dao
abstract class CoursePriceTierDao : BaseDao<CoursePriceTierEntity>("course_price_tiers")
