/*
 * Supplies ConsentModel instances, which need no dependencies. create always returns the one
 * shared factory, while get and newConsentModel each construct a fresh ConsentModel.
 */
package com.sollevia.tv5.alf.profile.consent;

import dagger.internal.Factory;

public final class ConsentModel_Factory implements Factory<ConsentModel> {
  private static final ConsentModel_Factory INSTANCE = new ConsentModel_Factory();

  @Override
  public ConsentModel get() {
    return provideInstance();
  }

  public static ConsentModel provideInstance() {
    return new ConsentModel();
  }

  public static ConsentModel_Factory create() {
    return INSTANCE;
  }

  public static ConsentModel newConsentModel() {
    return new ConsentModel();
  }
}
