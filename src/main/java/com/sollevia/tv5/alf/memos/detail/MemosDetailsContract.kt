/*
 * Defines the View, Presenter and Model roles for the memo details screen, built on the
 * BaseContract MVP types. The presenter loads a memo by id, updates series sections, and receives
 * series clicks through SerieClickListener. The view shows the memo, the download state of its
 * series and progress bars. The model supplies the selected language and level, either of which
 * may be null.
 */
package com.sollevia.tv5.alf.memos.detail

import com.sollevia.alf.enums.Language
import com.sollevia.alf.memos.model.MemoDetails
import com.sollevia.alf.series.model.Series
import com.sollevia.core.mvp.BaseContract
import com.sollevia.tv5.alf.home.SerieClickListener
import com.sollevia.tv5.alf.level.Level

interface MemosDetailsContract {

    interface View : BaseContract.BaseView {

        fun initView()

        fun refreshExercisesRecycler()

        fun displayDetailsContent(memo: MemoDetails)

        fun updateSeriesDownloadState(seriesId: String, downloaded: Boolean)

        fun updateSeriesDownloadStatus(seriesIds: List<String>)

        fun showingAllProgressBar()

        fun hidAllProgressBar()

        fun showSerie(seriesId: String)
    }

    interface Presenter : BaseContract.BasePresenter, SerieClickListener {

        fun onCreateView()

        fun loadMemosDetails(memoIs  : String)

        fun updateStaticSections(vararg sections: List<Series>)

        fun onResume()

        fun onPause()
    }

    interface Model : BaseContract.BaseModel {

        fun getSelectedLanguage(): Language?

        fun getSelectedLevel(): Level?
    }
}
