/*
 * One result with its comment; Gson reads scoreMinimum from "score_minimum" as a string.
 */
package com.sollevia.alf.tcf.model

import com.google.gson.annotations.SerializedName

data class Result(
    val type: String?,
    val skill: String?,
    @SerializedName("score_minimum")
    val scoreMinimum: String?,
    val comment: Comment,
    val level: String?
)
