/*
 * Declares the MVP contract for the vocabulary dashboard screen, splitting it into a view that
 * renders layers and screen states, a presenter that reacts to lifecycle and click events, and a
 * model that supplies language, connectivity and asynchronous data through RxJava Singles.
 */
package com.sollevia.tv5.alf.vocabulary.dashboard

import com.sollevia.alf.enums.Language
import com.sollevia.alf.series.model.api.VocabHomeLayer
import com.sollevia.alf.series.model.api.VocabLayerItem
import com.sollevia.core.mvp.BaseContract
import io.reactivex.Single

interface VocabularyContract {

    interface View : BaseContract.BaseView {
        fun refreshRecyclers()
        fun displayDashboardContent(layers: List<VocabHomeLayer>)
        fun displayOfflineMessage()
        fun enableMenuTags()
        fun disableMenuTags()
        fun displayDetails(itemId: String?)
    }

    interface Presenter : BaseContract.BasePresenter {
        fun getCurrentLanguage(): Language

        /**
         * The content is nullable, so an implementation has to cope with resuming before any
         * layers were loaded.
         */
        fun onResume(content: List<VocabHomeLayer>?)
        fun getDashboardContent()
        fun onVocabularyItemClick(item: VocabLayerItem)
        fun onPause()
        fun revisionScreenTag()
    }

    interface Model : BaseContract.BaseModel {
        fun getCurrentLanguage(): Language
        fun getDashboardContent(): Single<List<VocabHomeLayer>>
        fun isNetworkConnected(): Boolean

        /**
         * Single<Unit> only signals completion or failure and carries no data.
         */
        fun syncWords(): Single<Unit>
        fun updateMastered(content: List<VocabHomeLayer>?)
    }
}
