/*
 * Registers CourseAdditionalContentViewModel with Hilt's view model lookup. KeyModule contributes
 * the class's full name to a string set. BindsModule maps that same string to the view model as a
 * ViewModel. If the class is moved or renamed, both literal strings must change together, or the
 * key and the binding no longer pair up.
 */
package de.dalreria.babelli.courses.pages.additionalcontent;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CourseAdditionalContentViewModel_HiltModules {
  private CourseAdditionalContentViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "de.dalreria.babelli.courses.pages.additionalcontent.CourseAdditionalContentViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("de.dalreria.babelli.courses.pages.additionalcontent.CourseAdditionalContentViewModel")
    public abstract ViewModel binds(CourseAdditionalContentViewModel vm);
  }
}
