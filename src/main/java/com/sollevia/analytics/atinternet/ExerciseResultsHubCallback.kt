package com.sollevia.analytics.atinternet

// Stores the hub as "name_id" in the tracking parameters
internal class ExerciseResultsHubCallback(private val map: HashMap<AtInternetKey, Any>) : Function2<String, String, Unit> {
    override fun invoke(name: String, id: String) {
        // Overwrites any earlier hub. For example, name "grammar" with id "12" gives "grammar_12".
        map[AtInternetKey.HUB] = "${name}_$id"
    }
}
