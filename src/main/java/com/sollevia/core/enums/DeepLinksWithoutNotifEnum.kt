/*
 * Holds link fragments in value: EXERCISE_LINK is wrapped in slashes, while the TCF entries are
 * bare words.
 */
package com.sollevia.core.enums

enum class DeepLinksWithoutNotifEnum(val value: String) {

    EXERCISE_LINK("/exercice/"),
    TCF_LINK("tcf"),

    TCF_SIMULATOR("simulation-du-tcf"),
    TCF_TEST("test-dentrainement-au-tcf"),
    TCF_TEST_PARAM("tcf_lot_id")
}
