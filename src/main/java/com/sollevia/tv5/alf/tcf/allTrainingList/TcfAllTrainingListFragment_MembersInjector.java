/*
 * Fills the injectable fields of a TcfAllTrainingListFragment that already exists. injectMembers
 * reads the logger and the list presenter from the two stored providers, then writes them into the
 * fragment's base-class field and its own field.
 */
package com.sollevia.tv5.alf.tcf.allTrainingList;

import com.sollevia.core.extension.Logger;
import com.sollevia.core.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TcfAllTrainingListFragment_MembersInjector
    implements MembersInjector<TcfAllTrainingListFragment> {
  private final Provider<Logger> loggerProvider;

  private final Provider<AllTrainingListPresenter> presenterProvider;

  public TcfAllTrainingListFragment_MembersInjector(
      Provider<Logger> loggerProvider,
      Provider<AllTrainingListPresenter> presenterProvider) {
    this.loggerProvider = loggerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TcfAllTrainingListFragment> create(
      Provider<Logger> loggerProvider,
      Provider<AllTrainingListPresenter> presenterProvider) {
    return new TcfAllTrainingListFragment_MembersInjector(loggerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(TcfAllTrainingListFragment instance) {
    // The base-fragment field is set first, then the fragment's own. If a provider throws, any
    // field set before it stays set.
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(TcfAllTrainingListFragment instance,
      AllTrainingListPresenter presenter) {
    // Writes the field directly, so the fragment's presenter field must stay visible to this
    // package.
    instance.presenter = presenter;
  }
}
