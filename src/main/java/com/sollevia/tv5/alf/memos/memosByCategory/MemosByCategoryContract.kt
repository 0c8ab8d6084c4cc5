/*
 * Defines the view and presenter interfaces for a paged screen of one memo category. The presenter
 * loads a page, optionally into an existing adapter, and the view shows the summary, the list and
 * the spinners.
 */
package com.sollevia.tv5.alf.memos.memosByCategory

import android.widget.ProgressBar
import com.sollevia.alf.memos.model.MemosByCategory
import com.sollevia.core.mvp.BaseContract

interface MemosByCategoryContract {

    interface View : BaseContract.BaseView {
        fun initView()
        fun showMemosSummary(memosByCategory: MemosByCategory)
        fun visibilityMemosList(isVisible: Boolean)
        fun showingMemoByCategItemImagePb(isVisible: Boolean)
    }

    interface Presenter : BaseContract.BasePresenter {
        fun onCreateView()
        fun loadMemosSummary(id: Int, currentPage: Int, memosListPb: ProgressBar?, adapter: MemosByCategoryItemAdapter?)
    }
}
