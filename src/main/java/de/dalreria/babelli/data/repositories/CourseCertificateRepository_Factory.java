/*
 * Creates CourseCertificateRepository objects for an injector. On each get() the single
 * CourseCertificateService provider is read and its result is given to the repository constructor
 * through newInstance().
 */
package de.dalreria.babelli.data.repositories;

import dagger.internal.Factory;

import de.dalreria.babelli.data.api.services.CourseCertificateService;

import javax.inject.Provider;

public final class CourseCertificateRepository_Factory implements Factory<CourseCertificateRepository> {
  private final Provider<CourseCertificateService> serviceProvider;

  public CourseCertificateRepository_Factory(
      Provider<CourseCertificateService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public CourseCertificateRepository get() {
    // A new repository is built on every call; the factory keeps no instance of its own.
    return newInstance(serviceProvider.get());
  }

  public static CourseCertificateRepository_Factory create(
      Provider<CourseCertificateService> serviceProvider) {
    return new CourseCertificateRepository_Factory(serviceProvider);
  }

  public static CourseCertificateRepository newInstance(CourseCertificateService service) {
    return new CourseCertificateRepository(service);
  }
}
