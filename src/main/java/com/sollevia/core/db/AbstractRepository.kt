/*
 * Gives each entity type a generic OrmLite-backed repository. Subclasses supply the entity class
 * and an id getter, and the base class creates the DAO at construction time. Every read and write
 * goes through that one DAO, so an instance is tied to a single table. Database exceptions are
 * wrapped in an unchecked RuntimeException.
 */
package com.sollevia.core.db

import com.j256.ormlite.dao.Dao
import com.j256.ormlite.dao.DaoManager
import com.j256.ormlite.table.TableUtils
import com.sollevia.core.extension.Logger
import java.sql.SQLException

abstract class AbstractRepository<T, IdType> protected constructor(
        protected val databaseHelper: DatabaseHelper,
        protected val clazz: Class<T>,
        protected val logger: Logger) {

    /**
     * Created while the subclass is being constructed. On SQLException the error is logged and
     * rethrown, so the repository object is never made.
     */
    protected val dao: Dao<T, IdType> = try {
        DaoManager.createDao(databaseHelper.connectionSource, clazz)
    } catch (e: SQLException) {
        logger.error(e)
        throw RuntimeException(e)
    }

    /**
     * Must return the primary key value that the DAO uses for lookups by id.
     */
    protected abstract fun getId(item: T): IdType

    fun remove(item: T) {
        try {
            dao.delete(item)
        } catch (e: SQLException) {
            throw RuntimeException(e)
        }
    }

    fun isPresent(item: T): Boolean {
        val o: T?
        try {
            // Presence is judged by id alone, so an item with different fields but the same id
            // counts as present.
            o = dao.queryForId(getId(item))
        } catch (e: SQLException) {
            throw RuntimeException(e)
        }
        return o != null
    }


    /**
     * return all items in a List
     */
    fun get(): List<T> = try {
        dao.queryForAll()
    } catch (e: SQLException) {
        throw RuntimeException(e)
    }

    /**
     * save a single item
     */
    fun save(item: T): T = try {
        // Any exception is wrapped, not just SQLException, so constraint failures also surface as
        // RuntimeException.
        dao.create(item)
        item
    } catch (e: Exception) {
        throw RuntimeException(e)
    }

    /**
     * save a list, item by item
     */
    fun save(data: List<T>) = data.forEach(this::save)

    /**
     * save a collection of items at once
     */
    fun saveMany(items: Collection<T>) = try {
        dao.create(items)
    } catch (e: Exception) {
        throw RuntimeException(e)
    }

    /**
     * update a single item
     */
    fun update(item: T): Boolean = try {
        val changedRow = dao.update(item)
        // dao.update matches the row by id and returns the number of rows changed. A count of 1
        // gives true, and 0 (no row with that id) gives false.
        changedRow == 1
    } catch (e: Exception) {
        throw RuntimeException(e)
    }

    fun createOrUpdate(item: T): Dao.CreateOrUpdateStatus = try {
        dao.createOrUpdate(item)
    } catch (e: Exception) {
        throw RuntimeException(e)
    }

    /**
     * delete the given items
     */
    fun removeMany(items: Collection<T>) = try {
        dao.delete(items)
    } catch (e: Exception) {
        throw RuntimeException(e)
    }

    /**
     * delete all rows of the table
     */
    fun deleteAll() = try {
        // Removes every row but keeps the table and its schema.
        TableUtils.clearTable(dao.connectionSource, clazz)
    } catch (e: SQLException) {
        throw RuntimeException(e)
    }

    fun getById(id: IdType): T? = try {
        dao.queryForId(id)
    } catch (e: SQLException) {
        throw RuntimeException(e)
    }

    fun getByIdOptional(id: IdType): T? = try {
        dao.queryForId(id)
    } catch (e: SQLException) {
        throw RuntimeException(e)
    }
}
