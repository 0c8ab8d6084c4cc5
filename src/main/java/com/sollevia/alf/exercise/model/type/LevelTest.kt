/*
 * Pairs a level test's interface texts, read from the JSON key "interface", with its items.
 */
package com.sollevia.alf.exercise.model.type

import com.google.gson.annotations.SerializedName

data class LevelTest(
    @field:SerializedName("interface")
    var metadata: LeveTestMetadata?,

    var items: List<LevelTestItem>?
)
