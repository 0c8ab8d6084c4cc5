/*
 * Pairs the step wrapper read from the parcours key with a list of series; either may be null.
 */
package com.sollevia.alf.first_class_step

import com.google.gson.annotations.SerializedName
import com.sollevia.alf.series.model.Series

import java.io.Serializable

class FirstClassSteps : Serializable {
    @SerializedName("parcours")
    var steps: FirstClassStep? = null
    var items: List<Series>? = null
}
