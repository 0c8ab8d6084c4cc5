/*
 * Callback the adapter uses to open a result by saved-test id.
 */
package com.sollevia.tv5.alf.tcf.history

interface HistoryTcfAdapterInterface {
    fun showResultScreen(id: Int, isSimulation: Boolean)
}
