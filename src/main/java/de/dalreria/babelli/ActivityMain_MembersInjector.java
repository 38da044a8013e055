/*
 * Fills ActivityMain's injected field from a Provider. The constructor or create stores the
 * provider, and injectMembers asks it for a CourseRepository and passes it to the static
 * injectCourseRepository, which writes the field directly. The provider is queried on every
 * injectMembers call, so whether instances are shared depends on the provider. The field must stay
 * non-private for this assignment.
 */
package de.dalreria.babelli;

import dagger.MembersInjector;

import de.dalreria.babelli.data.repositories.CourseRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ActivityMain_MembersInjector implements MembersInjector<ActivityMain> {
  private final Provider<CourseRepository> courseRepositoryProvider;

  public ActivityMain_MembersInjector(Provider<CourseRepository> courseRepositoryProvider) {
    this.courseRepositoryProvider = courseRepositoryProvider;
  }

  public static MembersInjector<ActivityMain> create(
      Provider<CourseRepository> courseRepositoryProvider) {
    return new ActivityMain_MembersInjector(courseRepositoryProvider);
  }

  @Override
  public void injectMembers(ActivityMain instance) {
    injectCourseRepository(instance, courseRepositoryProvider.get());
  }

  public static void injectCourseRepository(ActivityMain instance, CourseRepository courseRepository) {
    instance.courseRepository = courseRepository;
  }
}
