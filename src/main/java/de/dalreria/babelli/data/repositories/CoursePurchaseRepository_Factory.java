/*
 * Makes CoursePurchaseRepository objects for an injector, wiring in the CoursePurchaseService
 * obtained from the stored provider each time get() runs.
 */
package de.dalreria.babelli.data.repositories;

import dagger.internal.Factory;

import de.dalreria.babelli.data.api.services.CoursePurchaseService;

import javax.inject.Provider;

public final class CoursePurchaseRepository_Factory implements Factory<CoursePurchaseRepository> {
  private final Provider<CoursePurchaseService> serviceProvider;

  public CoursePurchaseRepository_Factory(Provider<CoursePurchaseService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public CoursePurchaseRepository get() {
    // Provider lookup and construction happen together here, so an exception thrown by the
    // provider propagates out of this get() call.
    return newInstance(serviceProvider.get());
  }

  public static CoursePurchaseRepository_Factory create(
      Provider<CoursePurchaseService> serviceProvider) {
    return new CoursePurchaseRepository_Factory(serviceProvider);
  }

  public static CoursePurchaseRepository newInstance(CoursePurchaseService service) {
    return new CoursePurchaseRepository(service);
  }
}
