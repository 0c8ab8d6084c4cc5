/*
 * Maps each sort option to a field-and-direction string held in value, such as "score desc".
 */
package com.sollevia.core.enums

enum class DeepLinksSortStringEnum(val value: String) {
    SCORE_DESC("score desc"),
    IS_PUBLISH_DATE_DESC("is_publish_date desc"),
    IS_PUBLISH_DATE_ASC("is_publish_date asc")
}
