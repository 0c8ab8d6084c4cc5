/*
 * Keeps two objects in shared preferences as Gson-serialized values, each under its own key with a
 * null default: the test results and the training list.
 */
package com.sollevia.tv5.alf.service

import android.content.Context

import com.google.gson.Gson
import com.sollevia.alf.tcf.model.TcfResults
import com.sollevia.alf.tcf.model.TcfTrainingResponses
import com.sollevia.core.extension.Logger
import com.sollevia.core.preferences.BaseSharedPreferences

import javax.inject.Inject

class TcfPreferences @Inject constructor(

        context: Context, gson: Gson, logger: Logger

) : BaseSharedPreferences(context, gson, logger) {

    companion object {
        /**
         * These strings are the stored preference names, so renaming one leaves earlier saved data
         * unreadable under the new key.
         */
        private const val TEST_RESULTS_KEY = "TEST_RESULTS_KEY"
        private const val TRAINING_LIST_KEY = "TRAINING_LIST_KEY"
    }

    val testResults = GsonPreference(TEST_RESULTS_KEY, null, gson, TcfResults::class.java)

    val trainingList = GsonPreference(TRAINING_LIST_KEY, null, gson, TcfTrainingResponses::class.java)
}
