/*
 * Dagger factory that produces the course certificate API service from a Retrofit instance. Get
 * takes Retrofit from its provider and delegates to the network module through the static method.
 */
package de.dalreria.babelli.core.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.dalreria.babelli.data.api.services.CourseCertificateService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideCourseCertificateServiceFactory implements Factory<CourseCertificateService> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideCourseCertificateServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CourseCertificateService get() {
    // Each call resolves Retrofit again and builds through the module. This class caches nothing.
    return provideCourseCertificateService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideCourseCertificateServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideCourseCertificateServiceFactory(retrofitProvider);
  }

  public static CourseCertificateService provideCourseCertificateService(Retrofit retrofit) {
    // A null service from the module throws from Dagger's not-null check rather than reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideCourseCertificateService(retrofit));
  }
}
