/*
 * Wraps KeyModule.provide as a Dagger Factory of the view model's name string. The factory has no
 * state, so create hands out one shared instance. That instance lives in a nested holder class,
 * which Java initialises on first access.
 */
package de.dalreria.babelli.courses.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SharedVideoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SharedVideoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so a missing key fails at
    // once.
    return Preconditions.checkNotNullFromProvides(SharedVideoViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SharedVideoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SharedVideoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
