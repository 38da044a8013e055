/*
 * Exposes KeyModule.provide as a Dagger Factory of the certificate view model's name string. get
 * and provide both return that checked string. create returns one shared instance held in a lazily
 * initialised nested class.
 */
package de.dalreria.babelli.courses.pages.certificate.create;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateCourseCertificateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreateCourseCertificateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CreateCourseCertificateViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * A single object serves every caller, since the factory keeps no fields.
     */
    private static final CreateCourseCertificateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateCourseCertificateViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
