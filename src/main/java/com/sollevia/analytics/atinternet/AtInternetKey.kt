/*
 * Names each AT Internet tracking field and holds, in value, the exact key string sent for it.
 * Code puts the enum entry itself into parameter maps, as ExerciseResultsHubCallback does with
 * HUB. Changing a value therefore changes the key reported for every use of that entry.
 */
package com.sollevia.analytics.atinternet

enum class AtInternetKey(val value: String) {
    // level 2 id
    LEVEL_2_ID("level2"),
    CHAPTER_1("chapter1"),
    CHAPTER_2("chapter2"),
    CHAPTER_3("chapter3"),

    PAGE_NAME("name"),
    /**
     * Page parameters run from param1 to param22, and param2, param3, param20 and param21 have no
     * entry here.
     */
    LANGUAGE("param1"),
    TYPE_PAGE("param4"),
    VERTICALE("param5"),
    SUPPORT("param6"),
    DIFFUSION("param7"),
    ZONE_GEO("param8"),
    DATE_PUBLICATION("param9"),
    AUTHOR("param10"),
    HUB("param11"),
    CONTENT_ID("param12"),
    LEVEL_NIVEAU("param13"),
    THEMATIQUE("param14"),
    SERIE("param15"),
    COMPETENCE("param16"),
    SEARCH_RESULT_COUNT("param17"),
    EXERCISE_TYPOLOGY("param18"),
    PAGINATION("param19"),

    // App additional info
    SOUS_TITRAGE("param22"),
    VERSION("mobapvr"),

    // events
    SEARCH_QUERY_STRING("intsearchkeyword"),

    CLIENT_ID("id_client"),
    VISITOR_CATEGORY("visitorcategory"),
    ACCESS_MODE("mode_d_acces"),
    CONNECTION_STATUS("statut_de_connexion"),

    // media
    MEDIA_LEVEL2("mediaLevel2"),
    MEDIA_THEME1("mediaTheme1"),
    MEDIA_THEME2("mediaTheme2"),
    MEDIA_THEME3("mediaTheme3"),
    MEDIA_LABEL("mediaLabel"),
    IDENTIFIED_VISITOR("identifiedvisitor"),
    AIRSHIP_ID("id_airshipsdk"),

    // media additional keys
    AV_AUTHOR("av_author"),
    AV_BROADCASTING_TYPE("av_broadcasting_type"),
    AV_CONTENT("av_content"),
    AV_CONTENT_ID("av_content_id"),
    AV_CONTENT_THEME1("av_content_theme1"),
    AV_CONTENT_THEME2("av_content_theme2"),
    AV_CONTENT_THEME3("av_content_theme3"),
    AV_EPISODE("av_episode"),
    AV_EPISODE_ID("av_episode_id"),
    AV_LOCATION("av_location"),
    AV_PLAYER("av_player"),
    AV_SUBTITLES("av_subtitles"),
    AV_URL("av_url"),
    AV_CONTENT_DURATION("av_content_duration"),
    AV_SUBTITLES_ALL("av_subtitles_all"),
    AV_PUBLICATION_DATE("av_publication_date"),
    /**
     * Unlike the other media keys, this value has a "d:" prefix and no av_ prefix.
     */
    DATE_FIN_DE_DROIT("d:date_fin_de_droit"),
    AV_DOWNLOADABLE("av_downloadable")
}
