/*
 * Loads a category's memo summaries one page at a time and sends them to the view. The first
 * response, while the page counter is 0, goes to the view as a whole summary. Later responses are
 * appended to the list adapter. onCreateView should run before the first load so that the model's
 * selected level replaces the A1 default used in the request. The page counter is state shared
 * across calls, and only a successful load advances it.
 */
package com.sollevia.tv5.alf.memos.memosByCategory

import android.widget.ProgressBar

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.sollevia.alf.enums.Language
import com.sollevia.alf.memos.model.MemosByCategory
import com.sollevia.core.extension.store
import com.sollevia.core.extension.ioMain
import com.sollevia.core.extension.Logger
import com.sollevia.core.extension.visible
import com.sollevia.core.extension.invisible
import com.sollevia.core.presenter.BasePresenter
import com.sollevia.tv5.alf.level.Level
import com.sollevia.tv5.alf.memos.home.MemosHomeFragmentModel

import javax.inject.Inject

class MemosByCategoryPresenter @Inject constructor(
        private val model: MemosHomeFragmentModel,
        logger: Logger
) : BasePresenter<MemosByCategoryContract.View>(logger), MemosByCategoryContract.Presenter {

    /**
     * Holds only the most recent response; each success replaces it and does not merge with
     * earlier pages.
     */
    var currentMemo: MemosByCategory? = null

    /**
     * Worked example: at 0 the first success shows the summary and the counter becomes 1, so the
     * next call requests page 1 and appends its items.
     */
    var currentPage = 0
    /**
     * Page size sent to the model as the row count for every request.
     */
    private val currentRows = 15
    var currentLevel = Level.A1
    var currentLanguage = Language.French

    override fun onCreateView() {
        // A null from the model keeps the current value, so the defaults stay when nothing is
        // selected.
        currentLevel = model.getSelectedLevel() ?: currentLevel
        currentLanguage = model.getSelectedLanguage() ?: currentLanguage
    }

    override fun loadMemosSummary(categoryId: Int, page: Int, listProgressBar: ProgressBar?, adapter: MemosByCategoryItemAdapter?) {
        FirebaseCrashlytics.getInstance().setCustomKey("LastMemoCategoryId", categoryId)
        listProgressBar?.visible()
        view?.showingMemoByCategItemImagePb(true)
        // The request is built from the counter and the row count, and the level is converted with
        // Level.findIntId.
        val disposable = model.loadMemosSummary(categoryId, Level.findIntId(currentLevel), currentPage, currentRows)
                .ioMain()
                .subscribe({ memosByCategory ->
                    currentMemo = memosByCategory
                    // Later pages only extend the existing list and hide both loaders; the first
                    // page hands the whole object to the view.
                    if (currentPage > 0) {
                        adapter?.addItems(memosByCategory?.items ?: listOf())
                        listProgressBar?.invisible()
                        view?.showingMemoByCategItemImagePb(false)
                    } else {
                        view?.showMemosSummary(memosByCategory!!)
                    }
                    // The counter advances only on success, so a failed load leaves it unchanged
                    // and a retry asks for the same page again.
                    currentPage++
                }, { e -> logger.error(e!!); view?.visibilityMemosList(false) })
        // The subscription is passed to store along with this presenter, which keeps its
        // Disposable.
        disposable.store(this)
    }

}
