/*
 * Defines the MVP contract for the memos home screen. The fragment sends lifecycle calls and a
 * load request to the presenter. The view receives the memo list, the loading state and menu
 * enable or disable calls. The model supplies the selected level and language, plus Rx Single
 * loads of memos, details and paged summaries.
 */
package com.sollevia.tv5.alf.memos.home

import com.sollevia.alf.enums.Language
import com.sollevia.alf.memos.model.Memo
import com.sollevia.alf.memos.model.MemoDetails
import com.sollevia.alf.memos.model.MemosByCategory
import com.sollevia.core.mvp.BaseContract
import com.sollevia.tv5.alf.level.Level

import io.reactivex.Single

interface MemosHomeFragmentContract {

  interface Presenter : BaseContract.BasePresenter {
    fun onCreateView()
    fun loadMemos()
    fun onResume()
    fun onPause()
  }

  interface View : BaseContract.BaseView {
    fun initView()
    fun showMemos(memos: List<Memo>)
    fun visibilityMemosList(isVisible: Boolean)
    fun enableMenuTags()
    fun disableMenuTags()
  }


  interface Model {
    fun getSelectedLevel(): Level?
    fun getSelectedLanguage(): Language?
    fun loadMemos(level: Int): Single<List<Memo>>
    fun loadMemoDetails(memoId: String): Single<MemoDetails>
    /**
     * page and rows select one slice of a category's memos at one level.
     */
    fun loadMemosSummary(categoryId: Int, level: Int, page: Int, rows: Int): Single<MemosByCategory>
  }
}
