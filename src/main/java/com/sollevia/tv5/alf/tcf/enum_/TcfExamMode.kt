/*
 * Exam modes; value is matched against a saved test's type.
 */
package com.sollevia.tv5.alf.tcf.enum_

enum class TcfExamMode(
    val value: String
) {
    SIMULATION("simulation"),
    TRAINING("training")
}
