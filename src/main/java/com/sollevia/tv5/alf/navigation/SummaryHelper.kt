/*
 * Routes the result of a finished exercise pager or vocabulary games screen to a summary screen.
 * exercisePagerActivityResult is meant to be called from an activity's result handler. It ignores
 * anything but an OK result carrying the DISPLAY_SUMMARY_VIEW action and reads the extras that
 * belong to the request code. It then either pushes a summary fragment into rootLayoutId through
 * one of the two display methods or, when rootLayoutId is not positive, hands the extras to the
 * caller's callback. The helper keeps no state, so each call works only from its arguments.
 */
package com.sollevia.tv5.alf.navigation

import android.app.Activity
import android.content.Intent
import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import com.sollevia.tv5.alf.R
import com.sollevia.tv5.alf.details.SeriesDetailsFragment
import com.sollevia.tv5.alf.exercise.phone.pager.ExercisePagerActivity
import com.sollevia.tv5.alf.summary.SummaryFragment
import com.sollevia.tv5.alf.vocabulary.model.WordDataMerged
import com.sollevia.tv5.alf.vocabulary.summary.VocabularySummaryFragment
import com.sollevia.tv5.alf.vocabulary.words.VocabularyGamesFragment
import timber.log.Timber

class SummaryHelper {
    companion object{
        /**
         * The ACTION value that asks for a summary; any other value, or a missing extra, makes the
         * result handler do nothing.
         */
        const val DISPLAY_SUMMARY_VIEW = "DISPLAY_SUMMARY_VIEW"
        /**
         * Key of the extra whose value is compared against DISPLAY_SUMMARY_VIEW.
         */
        const val ACTION = "action"

        /**
         * Both callbacks default to null, so a caller that passes neither callback and no positive
         * rootLayoutId gets no effect at all.
         */
        fun exercisePagerActivityResult(activity: AppCompatActivity,
                                        rootLayoutId: Int,
                                        requestCode: Int,
                                        resultCode: Int,
                                        data: Intent?,
                                        exercisesCallback: ((seriesId: String) -> Unit)? = null,
                                        vocabularyCallback: ((correctWords: List<WordDataMerged>?,
                                                             incorrectWords: List<WordDataMerged>?,
                                                             archivedWords: List<WordDataMerged>?,
                                                             wordsSeriesId: String?) -> Unit)? = null) {
            // A cancelled or failed result, or one without an Intent, is dropped silently.
            if (resultCode != Activity.RESULT_OK || data == null) {
                return
            }

            if (data.getStringExtra(ACTION) == DISPLAY_SUMMARY_VIEW) {
                // Request codes other than the two below match no branch and do nothing.
                when (requestCode) {
                    // vocabulary summary request
                    VocabularyGamesFragment.REQUEST_CODE -> {
                        // On API 33 and newer the typed overload is used, and older versions use
                        // the reified form that was deprecated in 33; a missing key yields null,
                        // which the display method turns into an empty list.
                        val correctWords = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            data.getParcelableArrayListExtra(VocabularySummaryFragment.correctWordsKey, WordDataMerged::class.java)
                        } else {
                            data.getParcelableArrayListExtra<WordDataMerged>(VocabularySummaryFragment.correctWordsKey)
                        }
                        val incorrectWords = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            data.getParcelableArrayListExtra(VocabularySummaryFragment.incorrectWordsKey, WordDataMerged::class.java)
                        } else {
                            data.getParcelableArrayListExtra<WordDataMerged>(VocabularySummaryFragment.incorrectWordsKey)
                        }
                        val archivedWords = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            data.getParcelableArrayListExtra(VocabularySummaryFragment.archivedWordsKey, WordDataMerged::class.java)
                        } else {
                            data.getParcelableArrayListExtra<WordDataMerged>(VocabularySummaryFragment.archivedWordsKey)
                        }
                        // May be null; it is passed on unchanged to both the fragment and the
                        // callback.
                        val wordsSeriesId = data.getStringExtra(VocabularySummaryFragment.vocabSeriesIdKey)

                        // A positive layout id shows the fragment directly, while 0 or a negative
                        // id routes the lists to vocabularyCallback instead; the return keeps the
                        // callback from also firing.
                        if(rootLayoutId > 0){
                            displayVocabularySummaryView(activity, rootLayoutId, correctWords,incorrectWords,archivedWords,wordsSeriesId)
                            return
                        }

                        vocabularyCallback?.invoke(correctWords,incorrectWords,archivedWords,wordsSeriesId)
                    }
                    // exercises summary request
                    ExercisePagerActivity.REQUEST_CODE -> {
                        // Unlike the vocabulary branch, a missing seriesId stops everything, so
                        // neither the fragment nor the callback runs.
                        val seriesId = data.getStringExtra("seriesId")

                        if (seriesId != null) {
                            if(rootLayoutId > 0){
                                // previousScreenNameId is a string resource id for SummaryFragment
                                // and falls back to R.string.back when the extra is absent.
                                displayExerciseSummaryView(activity,rootLayoutId,seriesId, data.getIntExtra("previousScreenNameId", R.string.back))
                                return
                            }

                            exercisesCallback?.invoke(seriesId)
                        }
                    }
                }

            }
        }

        /**
         * Shows SummaryFragment for seriesId in rootLayoutId after removing any fragment already
         * found under the series-details tag or the "seriesSummary" tag, so repeated calls do not
         * stack summaries. Each removal is its own commit, queued before the replace. The replace
         * is put on the back stack under "seriesSummary", so Back returns to what the container
         * held before.
         */
        fun displayExerciseSummaryView(activity: AppCompatActivity,
                                       rootLayoutId: Int,
                                       seriesId: String,
                                       previousScreenNameId:Int) {
            // Any exception from the fragment manager, such as an IllegalStateException from
            // committing after state is saved, is only logged, so the caller is never told the
            // summary was not shown.
            try {
                activity.apply {
                    supportFragmentManager.findFragmentByTag(SeriesDetailsFragment.javaClass.simpleName)?.let {
                        supportFragmentManager.beginTransaction().remove(it).commit()
                    }
                    supportFragmentManager.findFragmentByTag("seriesSummary")?.let {
                        supportFragmentManager.beginTransaction().remove(it).commit()
                    }
                    supportFragmentManager.beginTransaction()
                        .replace(rootLayoutId, SummaryFragment.newInstance(seriesId, previousScreenNameId), "seriesSummary")
                        .addToBackStack("seriesSummary")
                        .commit()
                }
            } catch (exception: Exception){
                Timber.tag("Summary Helper").e(exception.message)
            }
        }

        /**
         * Adds rather than replaces a VocabularySummaryFragment, so the fragment below stays
         * attached under it. Null lists become empty lists, so the fragment always receives three
         * non-null lists, while wordsSeriesId stays nullable.
         */
        fun displayVocabularySummaryView(activity: AppCompatActivity,
                                        rootLayoutId: Int,
                                        correctWords: List<WordDataMerged>?,
                                        incorrectWords: List<WordDataMerged>?,
                                        archivedWords: List<WordDataMerged>?,
                                        wordsSeriesId: String?,) {
            // As in displayExerciseSummaryView, a failed transaction is logged and swallowed.
            try {
                activity.apply {
                    supportFragmentManager
                        .beginTransaction()
                        .add(rootLayoutId, VocabularySummaryFragment.newInstance(
                            correctWords ?: emptyList(),
                            incorrectWords ?: emptyList(),
                            archivedWords ?: emptyList(),
                            wordsSeriesId
                        ), "VocabularySummaryFragment")
                        .addToBackStack("VocabularySummaryFragment")
                        .commit()
                }
            } catch (exception: Exception){
                Timber.tag("Summary Helper").e(exception.message)
            }
        }
    }
}
