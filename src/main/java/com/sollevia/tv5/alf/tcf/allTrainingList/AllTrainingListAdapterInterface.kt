/*
 * Callback through which the list adapter reports which training id was tapped.
 */
package com.sollevia.tv5.alf.tcf.allTrainingList

interface AllTrainingListAdapterInterface {
    fun showTrainingDetail(id: String)
}
