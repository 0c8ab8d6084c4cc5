/*
 * Opens the app's SQLite database through OrmLite and keeps its schema in step with
 * DATABASE_VERSION. A fresh install creates a table for every class in clazzes. An upgrade runs,
 * in order, each migration step whose version is above the old version and at or below the new
 * one. The database is opened in the constructor, so creation or migration happens when the
 * singleton is first built. SQLException failures there escape as RuntimeException.
 */
package com.sollevia.core.db

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper
import com.j256.ormlite.dao.Dao
import com.j256.ormlite.support.ConnectionSource
import com.j256.ormlite.table.TableUtils
import com.sollevia.core.db.model.ExerciseStatusDb
import com.sollevia.core.db.model.NotificationModel
import com.sollevia.core.db.model.SavedAnswer
import com.sollevia.core.db.model.SavedDuration
import com.sollevia.core.db.model.SavedLeitnerWord
import com.sollevia.core.db.model.SavedMedia
import com.sollevia.core.db.model.SavedQuestion
import com.sollevia.core.db.model.SavedSeries
import com.sollevia.core.db.model.SavedSimulation
import com.sollevia.core.db.model.SavedTest
import com.sollevia.core.db.model.SavedVocabularySet
import com.sollevia.core.extension.Logger
import java.sql.SQLException
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DatabaseHelper @Inject constructor(
    context: Context,
    private val logger: Logger
) : OrmLiteSqliteOpenHelper(context.applicationContext, "com.sollevia.ttv5.alf", null, DATABASE_VERSION) {

    companion object {
        /**
         * Must equal a key in migrationRules, or onUpgrade refuses to run.
         */
        const val DATABASE_VERSION = 9
    }

    /**
     * Table list used by onCreate to build the full schema and by dropAllTables to clear it.
     */
    private val clazzes: List<Class<*>> = listOf(
        ExerciseStatusDb::class.java,
        SavedSeries::class.java,
        SavedMedia::class.java,
        NotificationModel::class.java,
        SavedQuestion::class.java,
        SavedSimulation::class.java,
        SavedTest::class.java,
        SavedAnswer::class.java,
        SavedDuration::class.java,
        SavedLeitnerWord::class.java,
        SavedVocabularySet::class.java
    )

    // Migration step per target version, applied in insertion order on upgrade
    private val migrationRules: LinkedHashMap<Int, () -> Int> = linkedMapOf(
        3 to {
            // Drops every listed table and recreates only ExerciseStatusDb; later steps add the
            // others back.
            dropAllTables()
            TableUtils.createTable(connectionSource, ExerciseStatusDb::class.java)
        },
        4 to {
            TableUtils.createTableIfNotExists(connectionSource, SavedSeries::class.java)
            TableUtils.createTableIfNotExists(connectionSource, SavedMedia::class.java)
        },
        5 to {
            TableUtils.createTableIfNotExists(connectionSource, NotificationModel::class.java)
        },
        6 to {
            // A full reset: from any version below 6, all tables are dropped and the eight tables
            // known at this step are rebuilt, so earlier data is lost.
            dropAllTables()
            TableUtils.createTable(connectionSource, ExerciseStatusDb::class.java)
            TableUtils.createTableIfNotExists(connectionSource, SavedSeries::class.java)
            TableUtils.createTableIfNotExists(connectionSource, SavedMedia::class.java)
            TableUtils.createTableIfNotExists(connectionSource, NotificationModel::class.java)
            TableUtils.createTableIfNotExists(connectionSource, SavedQuestion::class.java)
            TableUtils.createTableIfNotExists(connectionSource, SavedSimulation::class.java)
            TableUtils.createTableIfNotExists(connectionSource, SavedTest::class.java)
            TableUtils.createTableIfNotExists(connectionSource, SavedAnswer::class.java)
        },
        7 to {
            TableUtils.createTableIfNotExists(connectionSource, SavedDuration::class.java)
            TableUtils.createTableIfNotExists(connectionSource, SavedLeitnerWord::class.java)
        },
        8 to {
            // The table may already have both columns if step 7 just created it from the current
            // class definition, so each ALTER runs only when its column is missing.
            val dao = getDao<Dao<SavedLeitnerWord, *>, SavedLeitnerWord>(SavedLeitnerWord::class.java)

            if (!columnExists(dao, "review")) {
                dao.executeRaw("ALTER TABLE `savedleitnerword` ADD COLUMN review BOOLEAN;")
            }

            if (!columnExists(dao, "stopLearning")) {
                dao.executeRaw("ALTER TABLE `savedleitnerword` ADD COLUMN stopLearning BOOLEAN;")
            }

            // Every existing row gets review set to 1 and stopLearning set to 0.
            dao.executeRaw("UPDATE `savedleitnerword` SET review = 1;")
            dao.executeRaw("UPDATE `savedleitnerword` SET stopLearning = 0;")
        },
        9 to {
            TableUtils.createTableIfNotExists(connectionSource, SavedVocabularySet::class.java)
        }
    )

    init {
        // Opening the writable database here fires onCreate or onUpgrade immediately. This block
        // must stay after clazzes and migrationRules, because properties are initialised in
        // declaration order and those two would otherwise still be null.
        this.writableDatabase
    }

    override fun onCreate(database: SQLiteDatabase, connectionSource: ConnectionSource) = try {
        clazzes.forEach { TableUtils.createTable(connectionSource, it) }
    } catch (e: SQLException) {
        logger.error(e)
        throw RuntimeException(e)
    }

    override fun onUpgrade(database: SQLiteDatabase, connectionSource: ConnectionSource, oldVersion: Int, newVersion: Int) = try {
        // Only SQLException is caught below, so this RuntimeException escapes unchanged.
        if (!migrationRules.containsKey(newVersion)) {
            throw RuntimeException("DB MIGRATION IS NOT SUPPORTED, PLEASE WRITE MIGRATION RULES FOR VERSION $newVersion.")
        }

        // Keys are visited in insertion order, so rules must be listed in ascending version order.
        // For example, upgrading from 5 to 9 runs steps 6, 7, 8 and 9 in that order.
        migrationRules.forEach { (key, _) ->
            if (oldVersion < key && newVersion >= key) {
                migrationRules[key]?.invoke()
            }
        }
    } catch (e: SQLException) {
        logger.error(e)
        throw RuntimeException(e)
    }

    @Suppress("UNCHECKED_CAST")
    private fun dropAllTables() = clazzes.forEach {
        val dao = getDao<Dao<Any, *>, Any>(it as Class<Any>)
        // Errors are ignored, so a table that does not exist yet does not stop the drop.
        TableUtils.dropTable(dao, true)
    }

    // Counts matching columns in the table schema
    private fun columnExists(dao: Dao<*, *>, column: String): Boolean {
        val query = "SELECT COUNT(*) FROM pragma_table_info('savedleitnerword') WHERE name='$column'"
        val rawResults = dao.queryRaw(query)
        // A missing row or a non-numeric count is read as 0, so the column is treated as absent.
        val value = rawResults.firstResult.firstOrNull()?.toIntOrNull() ?: 0
        return value > 0
    }
}
