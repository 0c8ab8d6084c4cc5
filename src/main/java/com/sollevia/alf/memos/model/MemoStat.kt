/*
 * Memo statistics, all nullable strings; param13 reads the JSON key param_13, and the others match
 * their property names.
 */
package com.sollevia.alf.memos.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class MemoStat : Serializable {
    var page: String? = null
    var chapter1: String? = null
    var param4: String? = null
    var param9: String? = null
    var chapter2: String? = null

    @SerializedName("param_13")
    var param13: String? = null
    var param16: String? = null
    var chapter3: String? = null
}
