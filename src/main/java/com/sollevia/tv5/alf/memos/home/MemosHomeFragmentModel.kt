/*
 * Adapts MemoService, AdvancementLevelService and LanguageService to the memos home contract. The
 * level and language getters pass straight through. Each load wraps a service call in a Single
 * through the base model's loadAsync or loadListAsync, and replaces a null service result with an
 * empty default.
 */
package com.sollevia.tv5.alf.memos.home

import com.sollevia.alf.enums.Language
import com.sollevia.alf.memos.MemoService
import com.sollevia.alf.memos.model.Memo
import com.sollevia.alf.memos.model.MemoDetails
import com.sollevia.alf.memos.model.MemosByCategory
import com.sollevia.alf.preferences.AdvancementLevelService
import com.sollevia.alf.preferences.LanguageService
import com.sollevia.core.model.BaseModel
import com.sollevia.tv5.alf.level.Level
import io.reactivex.Single
import javax.inject.Inject

class MemosHomeFragmentModel @Inject
constructor(private val service: MemoService, private val levelService: AdvancementLevelService, private val langService : LanguageService) : BaseModel(), MemosHomeFragmentContract.Model {

    override fun getSelectedLevel() : Level? {
        return levelService.selectedLevel
    }

    override fun getSelectedLanguage() : Language? {
        return langService.getCurrentLanguage()
    }

    // A null memo list becomes an empty list, so the lambda always yields a non-null value for the
    // Single.
    override fun loadMemos(level: Int): Single<List<Memo>> = loadListAsync { service.getMemoList(level) ?: listOf() }

    override fun loadMemosSummary(
            categoryId: Int,
            level: Int,
            page: Int,
            rows: Int): Single<MemosByCategory> = loadAsync { service.getMemosSummaryByCategory(level, categoryId, page, rows) ?: MemosByCategory() }

    // As with the summary, null details become MemoDetails() with its default values.
    override fun loadMemoDetails(memoId: String): Single<MemoDetails> = loadAsync { service.getMemoDetails(memoId) ?: MemoDetails() }
}
