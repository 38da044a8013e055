/*
 * Assembles a CourseAdditionalContentRepository from three data access objects, one each for
 * video, image and document content, and each comes from its own provider. The static create()
 * only wraps the three providers in a factory. get() then pulls one object from each provider and
 * passes them, in that fixed order, to newInstance(), which calls the constructor. Nothing is
 * cached, so each get() makes a new repository.
 */
package de.dalreria.babelli.data.repositories;

import dagger.internal.Factory;

import de.dalreria.babelli.data.database.daos.course.CourseAdditionalContentDocumentDao;
import de.dalreria.babelli.data.database.daos.course.CourseAdditionalContentImageDao;
import de.dalreria.babelli.data.database.daos.course.CourseAdditionalContentVideoDao;

import javax.inject.Provider;

public final class CourseAdditionalContentRepository_Factory implements Factory<CourseAdditionalContentRepository> {
  /**
   * Each of the three providers is queried once per get() call.
   */
  private final Provider<CourseAdditionalContentVideoDao> courseAdditionalContentVideoDaoProvider;

  private final Provider<CourseAdditionalContentImageDao> courseAdditionalContentImageDaoProvider;

  private final Provider<CourseAdditionalContentDocumentDao> courseAdditionalContentDocumentDaoProvider;

  public CourseAdditionalContentRepository_Factory(
      Provider<CourseAdditionalContentVideoDao> courseAdditionalContentVideoDaoProvider,
      Provider<CourseAdditionalContentImageDao> courseAdditionalContentImageDaoProvider,
      Provider<CourseAdditionalContentDocumentDao> courseAdditionalContentDocumentDaoProvider) {
    this.courseAdditionalContentVideoDaoProvider = courseAdditionalContentVideoDaoProvider;
    this.courseAdditionalContentImageDaoProvider = courseAdditionalContentImageDaoProvider;
    this.courseAdditionalContentDocumentDaoProvider = courseAdditionalContentDocumentDaoProvider;
  }

  @Override
  public CourseAdditionalContentRepository get() {
    // The video, image, document order must match the constructor. The three parameters have
    // distinct types, so a swap would not compile.
    return newInstance(courseAdditionalContentVideoDaoProvider.get(), courseAdditionalContentImageDaoProvider.get(), courseAdditionalContentDocumentDaoProvider.get());
  }

  public static CourseAdditionalContentRepository_Factory create(
      Provider<CourseAdditionalContentVideoDao> courseAdditionalContentVideoDaoProvider,
      Provider<CourseAdditionalContentImageDao> courseAdditionalContentImageDaoProvider,
      Provider<CourseAdditionalContentDocumentDao> courseAdditionalContentDocumentDaoProvider) {
    return new CourseAdditionalContentRepository_Factory(courseAdditionalContentVideoDaoProvider, courseAdditionalContentImageDaoProvider, courseAdditionalContentDocumentDaoProvider);
  }

  /**
   * This can be called directly when the three objects are already at hand, bypassing the
   * providers.
   */
  public static CourseAdditionalContentRepository newInstance(
      CourseAdditionalContentVideoDao courseAdditionalContentVideoDao,
      CourseAdditionalContentImageDao courseAdditionalContentImageDao,
      CourseAdditionalContentDocumentDao courseAdditionalContentDocumentDao) {
    return new CourseAdditionalContentRepository(courseAdditionalContentVideoDao, courseAdditionalContentImageDao, courseAdditionalContentDocumentDao);
  }
}
