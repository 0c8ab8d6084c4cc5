/*
 * Assembles MemosHomeFragmentModel objects for Dagger from three providers: a MemoService, an
 * AdvancementLevelService and a LanguageService. Building the factory only stores the providers.
 * get() calls provideInstance, which resolves each provider once and passes the results to the
 * model constructor in the order memo service, level service, language service. create() turns a
 * set of providers into a factory, and newMemosHomeFragmentModel skips providers and takes the
 * three services directly.
 */
package com.sollevia.tv5.alf.memos.home;

import com.sollevia.alf.memos.MemoService;
import com.sollevia.alf.preferences.AdvancementLevelService;
import com.sollevia.alf.preferences.LanguageService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemosHomeFragmentModel_Factory implements Factory<MemosHomeFragmentModel> {
  /**
   * Feeds the MemoService, which is the first argument the model constructor receives.
   */
  private final Provider<MemoService> serviceProvider;

  private final Provider<AdvancementLevelService> levelServiceProvider;

  private final Provider<LanguageService> langServiceProvider;

  public MemosHomeFragmentModel_Factory(Provider<MemoService> serviceProvider,
      Provider<AdvancementLevelService> levelServiceProvider,
      Provider<LanguageService> langServiceProvider) {
    this.serviceProvider = serviceProvider;
    this.levelServiceProvider = levelServiceProvider;
    this.langServiceProvider = langServiceProvider;
  }

  @Override
  public MemosHomeFragmentModel get() {
    return provideInstance(serviceProvider, levelServiceProvider, langServiceProvider);
  }

  public static MemosHomeFragmentModel provideInstance(Provider<MemoService> serviceProvider,
      Provider<AdvancementLevelService> levelServiceProvider,
      Provider<LanguageService> langServiceProvider) {
    // A failing provider stops construction before the model is created, so no partly built model
    // is returned.
    return new MemosHomeFragmentModel(serviceProvider.get(), levelServiceProvider.get(), langServiceProvider.get());
  }

  public static MemosHomeFragmentModel_Factory create(Provider<MemoService> serviceProvider,
      Provider<AdvancementLevelService> levelServiceProvider,
      Provider<LanguageService> langServiceProvider) {
    return new MemosHomeFragmentModel_Factory(serviceProvider, levelServiceProvider, langServiceProvider);
  }

  public static MemosHomeFragmentModel newMemosHomeFragmentModel(MemoService service,
      AdvancementLevelService levelService, LanguageService langService) {
    return new MemosHomeFragmentModel(service, levelService, langService);
  }
}
