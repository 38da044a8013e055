/*
 * Registers CourseDetailViewModel with Hilt's view model lookup. KeyModule contributes the class's
 * full name to a string set. BindsModule binds the view model into a ViewModel map keyed by the
 * same string, so the two literals must stay identical and equal to the class's full name.
 */
package de.dalreria.babelli.courses.pages.detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CourseDetailViewModel_HiltModules {
  private CourseDetailViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "de.dalreria.babelli.courses.pages.detail.CourseDetailViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("de.dalreria.babelli.courses.pages.detail.CourseDetailViewModel")
    public abstract ViewModel binds(CourseDetailViewModel vm);
  }
}
