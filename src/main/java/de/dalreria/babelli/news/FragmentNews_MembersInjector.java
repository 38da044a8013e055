/*
 * Fills FragmentNews's injected field: it keeps a provider of CourseRepository and, on each
 * injectMembers call, takes one instance from it and assigns it to the fragment's courseRepository
 * field.
 */
package de.dalreria.babelli.news;

import dagger.MembersInjector;

import de.dalreria.babelli.data.repositories.CourseRepository;

import javax.inject.Provider;

public final class FragmentNews_MembersInjector implements MembersInjector<FragmentNews> {
  private final Provider<CourseRepository> courseRepositoryProvider;

  public FragmentNews_MembersInjector(Provider<CourseRepository> courseRepositoryProvider) {
    this.courseRepositoryProvider = courseRepositoryProvider;
  }

  public static MembersInjector<FragmentNews> create(
      Provider<CourseRepository> courseRepositoryProvider) {
    return new FragmentNews_MembersInjector(courseRepositoryProvider);
  }

  @Override
  public void injectMembers(FragmentNews instance) {
    injectCourseRepository(instance, courseRepositoryProvider.get());
  }

  /**
   * Writes the package-private field directly, so FragmentNews needs no setter and this class must
   * stay in the same package.
   */
  public static void injectCourseRepository(FragmentNews instance,
      CourseRepository courseRepository) {
    instance.courseRepository = courseRepository;
  }
}
