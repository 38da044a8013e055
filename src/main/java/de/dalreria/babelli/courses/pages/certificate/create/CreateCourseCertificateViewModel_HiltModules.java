/*
 * Registers CreateCourseCertificateViewModel with Hilt's view model lookup. KeyModule adds the
 * class's full name to a string set, and BindsModule binds the view model into a ViewModel map
 * under the same string. Both literals must stay equal to the class's full name for the view model
 * to be found by key.
 */
package de.dalreria.babelli.courses.pages.certificate.create;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CreateCourseCertificateViewModel_HiltModules {
  private CreateCourseCertificateViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "de.dalreria.babelli.courses.pages.certificate.create.CreateCourseCertificateViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("de.dalreria.babelli.courses.pages.certificate.create.CreateCourseCertificateViewModel")
    public abstract ViewModel binds(CreateCourseCertificateViewModel vm);
  }
}
