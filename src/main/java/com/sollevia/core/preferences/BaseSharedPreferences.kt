/*
 * Typed wrappers for values kept in one private SharedPreferences file, covering primitives, a
 * level, a language and JSON-encoded objects, lists, sets and maps. A subclass of the abstract
 * holder creates wrapper instances, each bound to one key, and callers then use save, get and
 * remove. Every write goes through an editor with apply(), which updates the in-memory values at
 * once and writes to disk in the background. The JSON-backed wrappers encode with the supplied
 * Gson. On a missing, empty or unreadable entry they log and return their default.
 */
package com.sollevia.core.preferences

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sollevia.alf.enums.Language
import com.sollevia.core.extension.Logger
import com.sollevia.core.extension.getLanguage
import com.sollevia.core.extension.getLevel
import com.sollevia.core.extension.putLanguage
import com.sollevia.core.extension.putLevel
import com.sollevia.tv5.alf.level.Level
import java.lang.reflect.Type

/**
 * Subclasses get the shared SharedPreferences handle, the Gson instance and the logger, and build
 * their own preference objects from the inner classes below.
 */
abstract class BaseSharedPreferences(
    protected val context: Context,
    protected val gson: Gson,
    val logger: Logger,
) {
    companion object {
        /**
         * Assigned in init, so it holds the logger of the most recently constructed instance, and
         * each new instance replaces it.
         */
        var logger: Logger? = null
    }

    /**
     * Every wrapper of every subclass instance reads and writes this single file. Keys must
     * therefore be unique across all of them.
     */
    val preferences: SharedPreferences = context.getSharedPreferences("com.sollevia.tv5.alf", Context.MODE_PRIVATE)

    init {
        Companion.logger = logger
    }

    /**
     * This class is nested rather than inner, so the owner is passed in explicitly. In
     * preferences.preferences, the first part is that owner and the second is its
     * SharedPreferences.
     */
    abstract class BasePreference<T>(val preferences: BaseSharedPreferences, val key: String, val defaultValue: T) {
        abstract fun save(value: T)
        abstract fun get(): T
        fun remove() {
            preferences.preferences.edit().remove(key).apply()
        }
    }

    inner class StringPreference(key: String, defaultValue: String) :
        BasePreference<String>(this@BaseSharedPreferences, key, defaultValue) {
        override fun save(value: String) {
            this.preferences.preferences.edit().putString(key, value).apply()
        }

        override fun get(): String {
            // The template turns the nullable result of getString into a non-null String.
            return "${preferences.preferences.getString(key, defaultValue)}"
        }
    }

    inner class IntPreference(key: String, defaultValue: Int) :
        BasePreference<Int>(this@BaseSharedPreferences, key, defaultValue) {
        override fun save(value: Int) {
            this.preferences.preferences.edit().putInt(key, value).apply()
        }

        override fun get(): Int {
            return preferences.preferences.getInt(key, defaultValue)
        }
    }

    inner class BooleanPreference(key: String, defaultValue: Boolean) :
        BasePreference<Boolean>(this@BaseSharedPreferences, key, defaultValue) {
        override fun save(value: Boolean) {
            this.preferences.preferences.edit().putBoolean(key, value).apply()
        }

        override fun get(): Boolean {
            return preferences.preferences.getBoolean(key, defaultValue)
        }
    }

    inner class LongPreference(key: String, defaultValue: Long) :
        BasePreference<Long>(this@BaseSharedPreferences, key, defaultValue) {
        override fun save(value: Long) {
            this.preferences.preferences.edit().putLong(key, value).apply()
        }

        override fun get(): Long {
            return preferences.preferences.getLong(key, defaultValue)
        }
    }

    inner class LevelPreference(key: String, defaultValue: Level?) :
        BasePreference<Level?>(this@BaseSharedPreferences, key, defaultValue) {
        override fun save(value: Level?) {
            this.preferences.preferences.edit().putLevel(key, value).apply()
        }

        override fun get(): Level? {
            return preferences.preferences.getLevel(key, defaultValue)
        }
    }

    /**
     * The stored value is the Gson JSON of the object. Passing clazz lets Gson build an instance
     * of that class when reading.
     */
    inner class GsonPreference<T>(key: String, defaultValue: T?, val gson: Gson, val clazz: Class<T>) :
        BasePreference<T?>(this@BaseSharedPreferences, key, defaultValue) {
        override fun save(value: T?) = preferences.preferences.edit().putString(key, gson.toJson(value)).apply()
        override fun get(): T? {
            try {
                val json = preferences.preferences.getString(key, "")
                // When the key is missing, the empty-string fallback skips parsing and the method
                // reaches the defaultValue return. A parse exception is logged and also ends
                // there.
                if (!json.isNullOrEmpty()) return gson.fromJson<T>(json, clazz)
            } catch (e: Exception) {
                logger?.error(e)
            }
            return defaultValue
        }
    }

    inner class ListPreference<T>(key: String, defaultValue: List<T>, val gson: Gson, val clazz: Class<T>) :
        BasePreference<List<T>>(this@BaseSharedPreferences, key, defaultValue) {
        override fun save(value: List<T>) = preferences.preferences.edit().putString(key, gson.toJson(value)).apply()
        override fun get(): List<T> {
            try {
                val listString = preferences.preferences.getString(key, "")
                if (!listString.isNullOrEmpty()) {
                    // Building List<clazz> with getParameterized makes Gson create elements of
                    // clazz, not generic maps. For example, with clazz = Foo::class.java the JSON
                    // array is read as a List<Foo>.
                    return gson.fromJson(listString, TypeToken.getParameterized(List::class.java, clazz).type) as List<T>
                }
            } catch (e: Exception) {
                logger?.error(e)
            }
            return defaultValue
        }
    }

    inner class SetPreference<T>(key: String, defaultValue: LinkedHashSet<T>, val gson: Gson, val clazz: Class<T>) :
        BasePreference<LinkedHashSet<T>>(this@BaseSharedPreferences, key, defaultValue) {
        override fun save(value: LinkedHashSet<T>) = preferences.preferences.edit().putString(key, gson.toJson(value)).apply()
        override fun get(): LinkedHashSet<T> {
            try {
                val listString = preferences.preferences.getString(key, "")
                if (!listString.isNullOrEmpty()) {
                    // Using LinkedHashSet keeps the element order of the JSON array, so read order
                    // matches the order in which elements were saved.
                    return gson.fromJson(listString, TypeToken.getParameterized(LinkedHashSet::class.java, clazz).type) as LinkedHashSet<T>
                }
            } catch (e: Exception) {
                logger?.error(e)
            }
            return defaultValue
        }
    }

    /**
     * This class does not extend BasePreference. It works on the outer SharedPreferences directly
     * and stores the whole map as one JSON string under key.
     */
    inner class MapPreference<K, V>(
        val key: String,
        val gson: Gson,
        val defaultValue: HashMap<K, V> = HashMap(),
        val keyClass: Class<K>,
        val valueClass: Class<V>
    ) {

        fun get(): HashMap<K, V> {
            return try {
                // A missing or blank string falls back to defaultValue. A Gson failure is logged
                // through Log.e and also gives defaultValue, while any other exception reaches the
                // outer catch.
                preferences.getString(key, null)?.takeIf { it.isNotBlank() }?.let { json ->
                    val type: Type = TypeToken.getParameterized(HashMap::class.java, keyClass, valueClass).type
                    runCatching { gson.fromJson<HashMap<K, V>>(json, type) }
                        .onFailure { Log.e("Settings", "Erreur lors de la d\u00e9s\u00e9rialisation : ${it.message}", it) }
                        .getOrNull() ?: defaultValue
                } ?: defaultValue
            } catch (e: Exception) {
                logger?.error(e)
                defaultValue
            }
        }

        /**
         * The map type comes from the call-site type arguments instead of keyClass and valueClass.
         * A missing, blank or unparsable entry gives a new empty HashMap, not defaultValue.
         */
        inline fun <reified K, reified V> getTyped(): HashMap<K, V> {
            val json = preferences.getString(key, null)
            return if (json.isNullOrBlank() || json.isEmpty()) HashMap()
            else try {
                val type: Type = object : TypeToken<HashMap<K, V>>() {}.type
                gson.fromJson(json, type) ?: HashMap()
            } catch (e: Exception) {
                logger?.error(e)
                HashMap()
            }
        }

        fun removeAll() = preferences.edit().remove(key).apply()

        private fun save(value: HashMap<K, V>) {
            preferences.edit().putString(key, gson.toJson(value)).apply()
        }

        /**
         * This runs two separate apply() edits, a removal and then a write. Because they are
         * applied in order, the stored JSON ends up as newMap.
         */
        fun replaceAll(newMap: HashMap<K, V>) {
            removeAll()
            save(newMap)
        }

        fun removeAt(key: K) {
            // The map is copied, so the instance returned by get(), which may be defaultValue
            // itself, is never modified. Nothing is written when the key is absent.
            val current = HashMap(get())
            if (current.containsKey(key)) {
                current.remove(key)
                save(current)
            }
        }

        /**
         * This reads the whole map, changes one entry and rewrites the whole JSON. For example, a
         * stored {a=1, b=2} with putOrReplace(a, 3) saves {a=3, b=2}.
         */
        fun putOrReplace(key: K, value: V) {
            val current = HashMap(get())
            if (current.containsKey((key))) {
                current.remove(key)
            }

            current[key] = value

            save(current)
        }
    }

    /**
     * Reading and writing go through the putLanguage and getLanguage extensions, with defaultValue
     * passed on to the read.
     */
    inner class LanguagePreference(key: String, defaultValue: Language?) :
        BasePreference<Language?>(this@BaseSharedPreferences, key, defaultValue) {
        override fun save(value: Language?) {
            val editor = preferences.preferences.edit()
            editor.putLanguage(key, value).apply()
        }

        override fun get(): Language? {
            return preferences.preferences.getLanguage(key, defaultValue)
        }
    }
}
