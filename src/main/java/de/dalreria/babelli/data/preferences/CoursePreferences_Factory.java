/*
 * Builds a CoursePreferences for an injector: each get() asks the stored Context provider for a
 * Context and passes it to the constructor through newInstance().
 */
package de.dalreria.babelli.data.preferences;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoursePreferences_Factory implements Factory<CoursePreferences> {
  private final Provider<Context> contextProvider;

  public CoursePreferences_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CoursePreferences get() {
    return newInstance(contextProvider.get());
  }

  public static CoursePreferences_Factory create(Provider<Context> contextProvider) {
    return new CoursePreferences_Factory(contextProvider);
  }

  public static CoursePreferences newInstance(Context context) {
    return new CoursePreferences(context);
  }
}
