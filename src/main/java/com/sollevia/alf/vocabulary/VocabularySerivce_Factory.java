/*
 * Constructs VocabularySerivce instances from an ApiClient provider, following the same pattern as
 * the other service factories: the instance method get() forwards to the static provideInstance,
 * which resolves the client and calls the constructor.
 */
package com.sollevia.alf.vocabulary;

import com.sollevia.tv5.alf.api.ApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VocabularySerivce_Factory implements Factory<VocabularySerivce> {
  private final Provider<ApiClient> apiClientProvider;

  public VocabularySerivce_Factory(Provider<ApiClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public VocabularySerivce get() {
    return provideInstance(apiClientProvider);
  }

  public static VocabularySerivce provideInstance(Provider<ApiClient> apiClientProvider) {
    return new VocabularySerivce(apiClientProvider.get());
  }

  public static VocabularySerivce_Factory create(Provider<ApiClient> apiClientProvider) {
    return new VocabularySerivce_Factory(apiClientProvider);
  }

  /**
   * Builds the service from an already resolved ApiClient without touching any provider.
   */
  public static VocabularySerivce newVocabularySerivce(ApiClient apiClient) {
    return new VocabularySerivce(apiClient);
  }
}
