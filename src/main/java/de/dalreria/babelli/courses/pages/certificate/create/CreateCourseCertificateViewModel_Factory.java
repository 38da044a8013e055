/*
 * Builds CreateCourseCertificateViewModel objects for Dagger from a single provider of the
 * certificate repository. Each get call obtains a repository from that provider and constructs a
 * new view model with it through newInstance. create wraps a provider in a fresh factory.
 */
package de.dalreria.babelli.courses.pages.certificate.create;

import dagger.internal.Factory;

import de.dalreria.babelli.data.repositories.CourseCertificateRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateCourseCertificateViewModel_Factory implements Factory<CreateCourseCertificateViewModel> {
  private final Provider<CourseCertificateRepository> courseCertificateRepositoryProvider;

  public CreateCourseCertificateViewModel_Factory(
      Provider<CourseCertificateRepository> courseCertificateRepositoryProvider) {
    this.courseCertificateRepositoryProvider = courseCertificateRepositoryProvider;
  }

  @Override
  public CreateCourseCertificateViewModel get() {
    // Nothing is cached, so each call yields a new view model. Whether the repository is shared
    // depends on how its provider is scoped.
    return newInstance(courseCertificateRepositoryProvider.get());
  }

  public static CreateCourseCertificateViewModel_Factory create(
      Provider<CourseCertificateRepository> courseCertificateRepositoryProvider) {
    return new CreateCourseCertificateViewModel_Factory(courseCertificateRepositoryProvider);
  }

  public static CreateCourseCertificateViewModel newInstance(
      CourseCertificateRepository courseCertificateRepository) {
    return new CreateCourseCertificateViewModel(courseCertificateRepository);
  }
}
