/*
 * Sits between the levels fragment and its model: it loads the level counts through the ioMain
 * extension, passes them to the attached view, logs failures and forwards the analytics and
 * language calls.
 */
package com.sollevia.tv5.alf.vocabulary.revision.levelsList

import com.sollevia.alf.exercise.model.data.TranslatedText
import com.sollevia.analytics.atinternet.AtInternetTrackingService
import com.sollevia.core.extension.ioMain
import com.sollevia.core.extension.store
import com.sollevia.core.extension.Logger
import com.sollevia.core.presenter.BasePresenter
import javax.inject.Inject

class VocabularyLevelsListPresenter @Inject constructor(
    private val atInternetTrackingService: AtInternetTrackingService,
    private val model: VocabularyLevelsListModel,
    logger: Logger,
) : BasePresenter<VocabularyLevelsListContract.View>(logger), VocabularyLevelsListContract.Presenter {

  /**
   * If the view has detached, view is null and the result is dropped. An error is only logged, so
   * the list on screen stays as it was. The subscription is stored in this presenter.
   */
  override fun getLevelsWithWordsCount() {
    model.getLevelsWithWordsCount()
        .ioMain()
        .subscribe(
            { view?.displayLevels(it) },
            { logger.error(it) }
        ).store(this)
  }

  override fun levelScreenTag(title: TranslatedText?) {
    atInternetTrackingService.revisionLevelScreen(title)
  }

  override fun getCurrentLanguage() = model.getCurrentLanguage()
}
