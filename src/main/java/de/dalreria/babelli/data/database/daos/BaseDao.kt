/*
 * Generic Room DAO that each subclass binds to one entity type and table name. Room generates
 * insert, update and delete, while find and findAll build raw SQL from the table name.
 */
package de.dalreria.babelli.data.database.daos

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.RawQuery
import androidx.room.Transaction
import androidx.room.Update
import androidx.sqlite.db.SimpleSQLiteQuery

abstract class BaseDao<Entity : Any>(val tableName: String) {

    @RawQuery
    protected abstract suspend fun returnQuery(query: SimpleSQLiteQuery): Entity?

    @RawQuery
    protected abstract suspend fun listReturnQuery(query: SimpleSQLiteQuery): List<Entity>

    @Delete
    abstract suspend fun delete(entity: Entity): Int

    @Delete
    abstract suspend fun delete(entities: List<Entity>): Int

    @Update
    abstract suspend fun update(entity: Entity): Int

    @Update
    abstract suspend fun update(entities: List<Entity>): Int

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun insert(entity: Entity): Long

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun insert(entities: List<Entity>): LongArray

    /**
     * Tries an update first and inserts if no row matched the key. The insert ignores conflicts,
     * so it never overwrites a row.
     */
    @Transaction
    open suspend fun upsert(entity: Entity) {
        val count: Int = update(entity)
        if (count != 1)
            insert(entity)
    }

    @Transaction
    open suspend fun upsert(entities: List<Entity>) {
        val count: Int = update(entities)
        // If fewer rows were updated than given, the whole list is inserted and the rows that
        // already exist are skipped by IGNORE. For example, with three entities and two updated,
        // only the third is added.
        if (count != entities.size)
            insert(entities)
    }

    suspend fun find(id: Int): Entity? {
        // Assumes the table has an id column. The id is bound as a parameter, and only the table
        // name is put into the SQL text.
        val query = "SELECT * FROM $tableName WHERE id = ? LIMIT 1"
        val sqLiteQuery = SimpleSQLiteQuery(query, arrayOf(id))
        return returnQuery(sqLiteQuery)
    }

    suspend fun findAll(): List<Entity> {
        val query = "SELECT * FROM $tableName"
        val sqLiteQuery = SimpleSQLiteQuery(query)
        return listReturnQuery(sqLiteQuery)
    }
}
