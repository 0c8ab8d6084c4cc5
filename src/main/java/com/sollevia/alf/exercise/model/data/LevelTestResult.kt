/*
 * Bundles a required level block with nullable header, FAQ and evalang data.
 */
package com.sollevia.alf.exercise.model.data

data class LevelTestResult (
    var header: Header?,
    var levelBlock: LevelBlock,
    var faq : LevelTestFaq?,
    var evalang: Evalang?
)
