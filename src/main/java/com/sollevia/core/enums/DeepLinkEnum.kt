/*
 * Lists deep-link path strings, grouped by tab, with each string held in value. Entries ending in
 * a slash, such as SEARCH_BY_WORD or EXERCISE, stop where a further segment could follow. The
 * others, such as HOME or TCF, are complete strings.
 */
package com.sollevia.core.enums

enum class DeepLinkEnum(val value: String) {

    ////////////////////////////////////////////////
    // Profile Tab, Settings, App Information etc...
    PROFILE("profile"),
    PROFILE_ACCOUNT_CREATE("profile/account/create"),


    ////////////////////////////////////////////////
    // Home Tab (Exercises)
    HOME("home"),
    PREMIERE_CLASS("premiere_classe"),

    ////////////////////////////////////////////////
    // Search Tab
    SEARCH("search"),
    SEARCH_BY_WORD("search/word/"),
    SEARCH_BY_THEME("search/theme/"),
    SEARCH_BY_COLLECTION("search/collection/"),
    EXERCISE("exercise/"),

    ////////////////////////////////////////////////
    // Vocabulary Tab
    VOCABULARY("vocabulary/"),
    VOCABULARY_HOME("vocabulary/home"),
    VOCABULARY_REVIEW("vocabulary/review"),
    TCF("tcf"),

    ////////////////////////////////////////////////
    // Great Theme
    GREAT_THEME("great_theme/")

}
