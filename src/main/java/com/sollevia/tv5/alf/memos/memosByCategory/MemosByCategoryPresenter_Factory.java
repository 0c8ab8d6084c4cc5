/*
 * Builds MemosByCategoryPresenter objects from a MemosHomeFragmentModel and a Logger. get() passes
 * its providers to provideInstance, which reads each provider once and calls the constructor, so
 * every get() returns a new presenter. newMemosByCategoryPresenter does the same with values
 * already in hand.
 */
package com.sollevia.tv5.alf.memos.memosByCategory;

import com.sollevia.core.extension.Logger;
import com.sollevia.tv5.alf.memos.home.MemosHomeFragmentModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemosByCategoryPresenter_Factory implements Factory<MemosByCategoryPresenter> {
  private final Provider<MemosHomeFragmentModel> modelProvider;

  private final Provider<Logger> loggerProvider;

  public MemosByCategoryPresenter_Factory(Provider<MemosHomeFragmentModel> modelProvider,
      Provider<Logger> loggerProvider) {
    this.modelProvider = modelProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public MemosByCategoryPresenter get() {
    return provideInstance(modelProvider, loggerProvider);
  }

  public static MemosByCategoryPresenter provideInstance(
      Provider<MemosHomeFragmentModel> modelProvider, Provider<Logger> loggerProvider) {
    // The model is fetched before the logger, in the constructor's parameter order; swapping them
    // would not compile because the two types differ.
    return new MemosByCategoryPresenter(modelProvider.get(), loggerProvider.get());
  }

  public static MemosByCategoryPresenter_Factory create(
      Provider<MemosHomeFragmentModel> modelProvider, Provider<Logger> loggerProvider) {
    return new MemosByCategoryPresenter_Factory(modelProvider, loggerProvider);
  }

  public static MemosByCategoryPresenter newMemosByCategoryPresenter(
      MemosHomeFragmentModel model, Logger logger) {
    return new MemosByCategoryPresenter(model, logger);
  }
}
