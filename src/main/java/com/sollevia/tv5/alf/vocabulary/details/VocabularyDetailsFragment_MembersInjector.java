/*
 * Fills the dependency fields of a VocabularyDetailsFragment from four providers: a logger, a
 * presenter, an image loader and an Airship helper. The constructor or create stores the providers
 * once, and each injectMembers call then asks every provider for a value and writes it into the
 * fragment. The presenter provider has the type that VocabularyDetailsPresenter_Factory
 * implements, so a presenter built on a details model can reach the fragment through here.
 */
package com.sollevia.tv5.alf.vocabulary.details;

import com.sollevia.analytics.airship.AirshipHelper;
import com.sollevia.core.extension.Logger;
import com.sollevia.core.view.BaseFragment_MembersInjector;
import com.sollevia.image.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VocabularyDetailsFragment_MembersInjector implements MembersInjector<VocabularyDetailsFragment> {
  private final Provider<Logger> loggerProvider;

  private final Provider<VocabularyDetailsPresenter> presenterProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AirshipHelper> airshipHelperProvider;

  /**
   * The providers are kept unchanged for the injector's life, but get() is called again on every
   * injectMembers call, so whether fragments share instances depends on each provider's own
   * scoping.
   */
  public VocabularyDetailsFragment_MembersInjector(Provider<Logger> loggerProvider,
      Provider<VocabularyDetailsPresenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AirshipHelper> airshipHelperProvider) {
    this.loggerProvider = loggerProvider;
    this.presenterProvider = presenterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.airshipHelperProvider = airshipHelperProvider;
  }

  public static MembersInjector<VocabularyDetailsFragment> create(
      Provider<Logger> loggerProvider, Provider<VocabularyDetailsPresenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AirshipHelper> airshipHelperProvider) {
    return new VocabularyDetailsFragment_MembersInjector(loggerProvider, presenterProvider, imageLoaderProvider, airshipHelperProvider);
  }

  @Override
  public void injectMembers(VocabularyDetailsFragment instance) {
    // The logger field belongs to the base fragment, so that class's injector sets it, and it is
    // set before this class's three fields; if any provider throws, the assignments after it are
    // not made.
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAirshipHelper(instance, airshipHelperProvider.get());
  }

  /**
   * Static so callers can set the field without an injector instance; the direct write requires
   * the fragment's presenter field to be visible within this package.
   */
  public static void injectPresenter(VocabularyDetailsFragment instance,
      VocabularyDetailsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectImageLoader(VocabularyDetailsFragment instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAirshipHelper(VocabularyDetailsFragment instance,
      AirshipHelper airshipHelper) {
    instance.airshipHelper = airshipHelper;
  }
}
