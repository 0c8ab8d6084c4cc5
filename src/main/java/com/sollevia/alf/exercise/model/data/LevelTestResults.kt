/*
 * Holds a nullable list of level blocks, which Gson reads from the level_blocks key; header, FAQ
 * and evalang default to null.
 */
package com.sollevia.alf.exercise.model.data

import com.google.gson.annotations.SerializedName

data class LevelTestResults (
    var header: Header? = null,
    @SerializedName("level_blocks") var levelBlocks: List<LevelBlock>?,
    var faq : LevelTestFaq? = null,
    var evalang: Evalang? = null
)
