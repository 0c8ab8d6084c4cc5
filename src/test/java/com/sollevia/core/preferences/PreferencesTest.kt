/*
 * Checks that the Gson-backed list, set and map preferences of AppPreferences read back values of
 * their declared element and key types: an ApiHistoryItem list, an Int set, and a map from Int to
 * String.
 */
package com.sollevia.core.preferences

import com.google.gson.Gson
import com.sollevia.alf.api.requests.ApiHistoryItem
import com.sollevia.core.Config
import com.sollevia.core.extension.Logger
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PreferencesTest {
    private val gson = Gson()
    private val preferences = AppPreferences(RuntimeEnvironment.getApplication(), gson, Logger(Config(false, "")))

    @Test
    fun listSetAndMapPreferencesReadBackTheirElementAndKeyTypes() {
        preferences.myOfflineExerciseStatusList.save(listOf(ApiHistoryItem(7, 1, 5L)))
        assertEquals(7, preferences.myOfflineExerciseStatusList.get().single().id)

        // Int::class.javaObjectType passes the boxed Integer class, which the preference uses to
        // read elements back as Int.
        val set = preferences.SetPreference("intSet", LinkedHashSet(), gson, Int::class.javaObjectType)
        set.save(linkedSetOf(3))
        assertEquals(linkedSetOf(3), set.get())

        // Trace: putting 1→a and then 1→b replaces the first value, 2→c is added, and removeAt(2)
        // drops it again, leaving {1=b}.
        val map = preferences.MapPreference("intMap", gson, HashMap(), Int::class.javaObjectType, String::class.java)
        map.putOrReplace(1, "a")
        map.putOrReplace(1, "b")
        map.putOrReplace(2, "c")
        map.removeAt(2)
        assertEquals(mapOf(1 to "b"), map.get())
        // Cleared, the map reads as its untouched default.
        map.removeAll()
        assertEquals(emptyMap<Int, String>(), map.get())
    }
}
