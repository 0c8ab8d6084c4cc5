/*
 * Creates ClassesModel instances for Dagger from a language service and a classes service. get()
 * and provideInstance resolve both providers, language first, and pass the results to the
 * constructor. newClassesModel does the same with values already resolved, and create only stores
 * the providers.
 */
package com.sollevia.tv5.alf.profile.classes;

import com.sollevia.alf.classes.service.ClassesService;
import com.sollevia.alf.preferences.LanguageService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClassesModel_Factory implements Factory<ClassesModel> {
  private final Provider<LanguageService> languageServiceProvider;

  private final Provider<ClassesService> classesServiceProvider;

  public ClassesModel_Factory(Provider<LanguageService> languageServiceProvider,
      Provider<ClassesService> classesServiceProvider) {
    this.languageServiceProvider = languageServiceProvider;
    this.classesServiceProvider = classesServiceProvider;
  }

  @Override
  public ClassesModel get() {
    // A new ClassesModel is built on every call; the services inside it are shared only if their
    // providers return shared instances.
    return provideInstance(languageServiceProvider, classesServiceProvider);
  }

  public static ClassesModel provideInstance(Provider<LanguageService> languageServiceProvider,
      Provider<ClassesService> classesServiceProvider) {
    return new ClassesModel(languageServiceProvider.get(), classesServiceProvider.get());
  }

  public static ClassesModel_Factory create(Provider<LanguageService> languageServiceProvider,
      Provider<ClassesService> classesServiceProvider) {
    return new ClassesModel_Factory(languageServiceProvider, classesServiceProvider);
  }

  public static ClassesModel newClassesModel(LanguageService languageService,
      ClassesService classesService) {
    return new ClassesModel(languageService, classesService);
  }
}
