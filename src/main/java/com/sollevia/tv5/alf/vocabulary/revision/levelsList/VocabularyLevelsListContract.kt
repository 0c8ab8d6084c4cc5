/*
 * Declares the MVP roles for the levels list. The model supplies levels with word counts as a
 * Single and the current language. The presenter's getLevelsWithWordsCount returns nothing, and
 * the view receives levels through displayLevels.
 */
package com.sollevia.tv5.alf.vocabulary.revision.levelsList

import com.sollevia.alf.enums.Language
import com.sollevia.alf.exercise.model.data.TranslatedText
import com.sollevia.alf.vocabulary.model.LeitnerLevelWithWordsCount
import com.sollevia.core.mvp.BaseContract
import io.reactivex.Single

interface VocabularyLevelsListContract {
    interface View : BaseContract.BaseView {
        fun displayLevels(levels: List<LeitnerLevelWithWordsCount>)
    }
    interface Presenter : BaseContract.BasePresenter {
        fun getCurrentLanguage(): Language

        fun getLevelsWithWordsCount()
        fun levelScreenTag(title: TranslatedText?)
    }

    interface Model : BaseContract.BaseModel {
        fun getLevelsWithWordsCount(): Single<List<LeitnerLevelWithWordsCount>>
        fun getCurrentLanguage(): Language
    }

}
