/*
 * Fills the fields of an already constructed VocabularyLevelsListFragment through a Dagger
 * MembersInjector. Three providers are held from construction, and injectMembers pulls one value
 * from each and assigns it. The logger goes through the base fragment's injector first. The
 * presenter and the Leitner service are then written straight onto the fragment's fields by two
 * static helpers, which can also be called on their own.
 */
package com.sollevia.tv5.alf.vocabulary.revision.levelsList;

import com.sollevia.core.extension.Logger;
import com.sollevia.core.view.BaseFragment_MembersInjector;
import com.sollevia.tv5.alf.vocabulary.service.LeitnerService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VocabularyLevelsListFragment_MembersInjector implements MembersInjector<VocabularyLevelsListFragment> {
  private final Provider<Logger> loggerProvider;

  private final Provider<VocabularyLevelsListPresenter> presenterProvider;

  private final Provider<LeitnerService> leitnerServiceProvider;

  public VocabularyLevelsListFragment_MembersInjector(Provider<Logger> loggerProvider,
      Provider<VocabularyLevelsListPresenter> presenterProvider,
      Provider<LeitnerService> leitnerServiceProvider) {
    this.loggerProvider = loggerProvider;
    this.presenterProvider = presenterProvider;
    this.leitnerServiceProvider = leitnerServiceProvider;
  }

  public static MembersInjector<VocabularyLevelsListFragment> create(
      Provider<Logger> loggerProvider, Provider<VocabularyLevelsListPresenter> presenterProvider,
      Provider<LeitnerService> leitnerServiceProvider) {
    return new VocabularyLevelsListFragment_MembersInjector(loggerProvider, presenterProvider, leitnerServiceProvider);
  }

  @Override
  public void injectMembers(VocabularyLevelsListFragment instance) {
    // Each get() asks its provider anew, so whether the fragment sees shared or fresh instances
    // depends on how each binding is scoped, not on this class.
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectLeitnerService(instance, leitnerServiceProvider.get());
  }

  public static void injectPresenter(VocabularyLevelsListFragment instance,
      VocabularyLevelsListPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectLeitnerService(VocabularyLevelsListFragment instance,
      LeitnerService leitnerService) {
    instance.leitnerService = leitnerService;
  }
}
