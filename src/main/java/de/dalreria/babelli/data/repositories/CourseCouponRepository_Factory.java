/*
 * Produces CourseCouponRepository instances: whenever get() runs, it takes a CourseCouponService
 * from the stored provider and passes it to the constructor.
 */
package de.dalreria.babelli.data.repositories;

import dagger.internal.Factory;

import de.dalreria.babelli.data.api.services.CourseCouponService;

import javax.inject.Provider;

public final class CourseCouponRepository_Factory implements Factory<CourseCouponRepository> {
  private final Provider<CourseCouponService> serviceProvider;

  public CourseCouponRepository_Factory(Provider<CourseCouponService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public CourseCouponRepository get() {
    return newInstance(serviceProvider.get());
  }

  public static CourseCouponRepository_Factory create(
      Provider<CourseCouponService> serviceProvider) {
    return new CourseCouponRepository_Factory(serviceProvider);
  }

  /**
   * This static path skips the provider, for callers that already hold the service.
   */
  public static CourseCouponRepository newInstance(CourseCouponService service) {
    return new CourseCouponRepository(service);
  }
}
