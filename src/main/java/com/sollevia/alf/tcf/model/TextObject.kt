package com.sollevia.alf.tcf.model

/**
 * One piece of a TCF text: "text" pieces carry their value (and optional styles such as "bold"),
 * "newLine" pieces mark a line break.
 */
class TextObject(
    val type: String?,
    val value: String?,
    val style: List<String>?
)
