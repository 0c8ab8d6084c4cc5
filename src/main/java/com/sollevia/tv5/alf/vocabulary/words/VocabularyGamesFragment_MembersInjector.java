/*
 * Sets the injectable fields of an existing VocabularyGamesFragment. injectMembers resolves the
 * logger and writes it through the base-fragment injector, then resolves a presenter and assigns
 * it to the fragment's presenter field. The static injectPresenter lets callers set that field
 * alone.
 */
package com.sollevia.tv5.alf.vocabulary.words;

import com.sollevia.core.extension.Logger;
import com.sollevia.core.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VocabularyGamesFragment_MembersInjector implements MembersInjector<VocabularyGamesFragment> {
  private final Provider<Logger> loggerProvider;

  private final Provider<VocabularyGamesPresenter> presenterProvider;

  public VocabularyGamesFragment_MembersInjector(
      Provider<Logger> loggerProvider,
      Provider<VocabularyGamesPresenter> presenterProvider) {
    this.loggerProvider = loggerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VocabularyGamesFragment> create(
      Provider<Logger> loggerProvider,
      Provider<VocabularyGamesPresenter> presenterProvider) {
    return new VocabularyGamesFragment_MembersInjector(loggerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(VocabularyGamesFragment instance) {
    // The logger goes in first, through the base fragment's injector rather than a method of this
    // class.
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(VocabularyGamesFragment instance,
      VocabularyGamesPresenter presenter) {
    instance.presenter = presenter;
  }
}
