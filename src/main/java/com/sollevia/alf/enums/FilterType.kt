/*
 * Filter kinds paired with their query field names. Text and All share one value, so a lookup by
 * value cannot tell them apart.
 */
package com.sollevia.alf.enums

enum class FilterType(val value: String) {
    ParcourA1("im_field_premiere_classe"),
    ParcourB1("im_field_objectifs_ieap"),
    Theme("im_field_theme"),
    Collection("im_field_collection"),
    Competence("im_field_competence"),
    Text(""),
    All(""),
    Downloadable("is_downloadable"),
    Flash("is_flash");
}
