package de.dalreria.babelli.courses.pages.additionalcontent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CourseAdditionalContentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  // Always returns the one stateless instance from the holder, so repeated calls allocate nothing.
  public static CourseAdditionalContentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule.provide yields null, so a null key never enters
    // the set.
    return Preconditions.checkNotNullFromProvides(CourseAdditionalContentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CourseAdditionalContentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CourseAdditionalContentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
