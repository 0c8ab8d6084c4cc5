/*
 * Wraps the current step, read from the JSON key current_step; null when absent.
 */
package com.sollevia.alf.first_class_step

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class FirstClassStep : Serializable {
    @SerializedName("current_step")
    var currentStep: CurrentStep? = null
}
