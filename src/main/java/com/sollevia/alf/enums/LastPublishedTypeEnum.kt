/*
 * Pairs each kind of last-published field with its string key.
 */
package com.sollevia.alf.enums

enum class LastPublishedTypeEnum(val value: String) {
    HELP("helps"),
    WORD("list-word"),
    SERIES("series"),
    TYPE("type"),
    STATUS("status"),
    DOWNLOAD("isDownloaded"),
    ID("id")
}
