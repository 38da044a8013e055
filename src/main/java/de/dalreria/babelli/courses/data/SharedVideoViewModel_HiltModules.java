/*
 * Registers SharedVideoViewModel with Hilt's view model lookup. KeyModule adds the class's full
 * name to a string set. BindsModule puts the view model into a ViewModel map under that same
 * string, so both strings must match the class name exactly for the lookup to pair them.
 */
package de.dalreria.babelli.courses.data;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SharedVideoViewModel_HiltModules {
  private SharedVideoViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "de.dalreria.babelli.courses.data.SharedVideoViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("de.dalreria.babelli.courses.data.SharedVideoViewModel")
    public abstract ViewModel binds(SharedVideoViewModel vm);
  }
}
