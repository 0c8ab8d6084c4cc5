/*
 * Holds full web addresses plus three short fragments, and offers two independent companion checks
 * over them. isUrlBlocked compares a URL for equality against every entry. isUrlContainBlockedStr
 * looks for only the three fragments, XTOR1_LINK, XTOR2_LINK and PROFILE_ACCOUNT, anywhere inside
 * the URL.
 */
package com.sollevia.core.enums

enum class DeepLinksBlockedUrls(val url: String) {
    MEMOS_HOME("https://learning.example/fr/help-all"),
    MEMOS_LIST("https://learning.example/fr/aides/prononciation"),
    MEMOS_1("https://learning.example/fr/aides/prononciation-la-consonne-finale-souvent-non-prononcee-0"),

    /* profile links urls*/
    PROFILE_LOGIN("https://learning.example/fr/user/login?destination=/fr"),
    PROFILE_REGISTER("https://learning.example/fr/user/register"),
    PROFILE_FAVORITES( "https://learning.example/fr/user/exercices-favoris"),
    PROFILE_DASHBOARD( "https://learning.example/fr/user/my-dashboard"),

    EXERCISE_LEVEL("https://learning.example/fr/exercices/a2-elementaire"),
    EXERCISE_COLLECTION("https://learning.example/fr/exercices/premiere-classe"),
    EXERCISE_MAIN_THEME("https://learning.example/fr/exercices/culture-litterature-et-francophonie"),
    EXERCISE_HOME( "https://learning.example/fr/collection-all"),
    EXERCISE_TEST_LEVEL( "https://learning.example/fr/apprendre-francais/tester-son-niveau"),

    /* Deeplink Home page*/
    SITE_HOME("https://learning.example/fr"),

    /* Deeplink to Search page*/
    SEARCH( "https://learning.example/fr/search/site"),

    /* Deeplink to ARTICLES page*/
    ARTICLES("https://learning.example/fr/article/apprendre-du-vocabulaire-avec-site"),

    /* Deeplink to Vocabulary page*/
    VOCABULARY("https://learning.example/fr/vocab/les-medias"),

    /* Links with tracking content*/
    XTOR1_LINK( "?xtor"),
    /**
     * This and the entries on either side are fragments rather than addresses, and they are meant
     * for substring matching.
     */
    XTOR2_LINK( "&xtor"),
    PROFILE_ACCOUNT("user");

    companion object {
        /**
         * Scans all entries and compares with ==, so a match is exact and case-sensitive. A URL
         * that differs only by a trailing slash or an extra query string returns false. Because
         * the fragments are scanned too, an input equal to "user" also returns true.
         */
        fun isUrlBlocked(url: String): Boolean {
            for (urls in DeepLinksBlockedUrls.values()) {
                if (urls.url == url) {
                    return true
                }
            }
            return false
        }

        /**
         * Any URL with "user" anywhere in it returns true, for example one containing
         * /fr/user/register, so this check is much broader than the exact one above.
         */
        fun isUrlContainBlockedStr(url: String): Boolean {
            return url.contains(XTOR1_LINK.url) || url.contains(XTOR2_LINK.url) || url.contains(
                PROFILE_ACCOUNT.url)
        }
    }
}
