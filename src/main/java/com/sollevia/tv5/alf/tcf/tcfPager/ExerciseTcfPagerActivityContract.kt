package com.sollevia.tv5.alf.tcf.tcfPager

import android.content.Context
import com.sollevia.alf.tcf.model.Question
import com.sollevia.core.mvp.BaseContract

interface ExerciseTcfPagerActivityContract {

    /**
     * View side of the exercise pager; the activity implements it.
     */
    interface View : BaseContract.BaseView {
        fun displayExercises(exercises: List<Question>, exerciceType: String?)

        /**
         * lancement de la lecture de l'exercice à [exercisePosition]
         */
        fun startPlaylist(exercisePosition: Int)

        /**
         * scroll jusqu'à l'exercice à la position [position]
         */
        fun scrollToExercise(position: Int, smooth: Boolean = true)
    }

    /**
     * Bookmark state is keyed by question id, so pages sharing a presenter see the same bookmark
     * state.
     */
    interface Presenter : BaseContract.BasePresenter {
        /**
         * change l'état de la question [questionId]
         * true=>false false=> true
         */
        fun toggleQuestionBookmark(questionId: String): Boolean

        /**
         * true si la question [questionId] est en liste de lecture
         */
        fun isQuestionBookmarked(questionId: String): Boolean

        //lance au créationde la vue pour initialisation
        fun onCreateView(
            isSimulation: Boolean,
            trainingNumber: Int?,
            position: Int,
            skill: String,
            context: Context
        )
    }

    interface Model : BaseContract.BaseModel {

    }
}
