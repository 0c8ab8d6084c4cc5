/*
 * Builds MemoService objects from an ApiClient provider. get() delegates to provideInstance, which
 * asks the provider for a client and passes it to the constructor, so every get() yields a new
 * MemoService.
 */
package com.sollevia.alf.memos;

import com.sollevia.tv5.alf.api.ApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemoService_Factory implements Factory<MemoService> {
  private final Provider<ApiClient> apiProvider;

  public MemoService_Factory(Provider<ApiClient> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public MemoService get() {
    return provideInstance(apiProvider);
  }

  public static MemoService provideInstance(Provider<ApiClient> apiProvider) {
    return new MemoService(apiProvider.get());
  }

  public static MemoService_Factory create(Provider<ApiClient> apiProvider) {
    return new MemoService_Factory(apiProvider);
  }

  /**
   * Skips the provider for callers that already hold an ApiClient.
   */
  public static MemoService newMemoService(ApiClient api) {
    return new MemoService(api);
  }
}
