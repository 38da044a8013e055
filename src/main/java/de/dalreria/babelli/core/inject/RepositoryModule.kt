/*
 * Builds the app's repositories from the services, DAOs and settings store provided by the other
 * modules, each as one app-wide instance. The coupon, playback and certificate repositories take
 * only a service. CourseRepository takes both a service and CourseDao. The additional-content
 * repository reads only local DAOs. UserRepository is the exception: it is obtained from its own
 * get() accessor rather than constructed here.
 */
package de.dalreria.babelli.core.inject

import androidx.datastore.core.DataStore
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import de.dalreria.babelli.data.api.services.CourseCertificateService
import de.dalreria.babelli.data.api.services.CourseCouponService
import de.dalreria.babelli.data.api.services.CoursePlaybackService
import de.dalreria.babelli.data.api.services.CourseService
import de.dalreria.babelli.data.database.daos.course.CourseAdditionalContentDocumentDao
import de.dalreria.babelli.data.database.daos.course.CourseAdditionalContentImageDao
import de.dalreria.babelli.data.database.daos.course.CourseAdditionalContentVideoDao
import de.dalreria.babelli.data.database.daos.course.CourseDao
import de.dalreria.babelli.data.models.local.datastore.AppSettings
import de.dalreria.babelli.data.repositories.AppSettingsRepository
import de.dalreria.babelli.data.repositories.CourseAdditionalContentRepository
import de.dalreria.babelli.data.repositories.CourseCertificateRepository
import de.dalreria.babelli.data.repositories.CourseCouponRepository
import de.dalreria.babelli.data.repositories.CoursePlaybackRepository
import de.dalreria.babelli.data.repositories.CourseRepository
import de.dalreria.babelli.repositories.UserRepository
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object RepositoryModule {
    @Singleton
    @Provides
    fun provideCourseAdditionalContentRepository(
        courseAdditionalContentDocumentDao: CourseAdditionalContentDocumentDao,
        courseAdditionalContentImageDao: CourseAdditionalContentImageDao,
        courseAdditionalContentVideoDao: CourseAdditionalContentVideoDao,
    ): CourseAdditionalContentRepository {
        // The constructor takes the DAOs in video, image, document order, which differs from this
        // method's parameter order. Keep the positional order in step if either signature changes.
        return CourseAdditionalContentRepository(
            courseAdditionalContentVideoDao,
            courseAdditionalContentImageDao,
            courseAdditionalContentDocumentDao,
        )
    }

    @Singleton
    @Provides
    fun provideCourseRepository(service: CourseService, dao: CourseDao): CourseRepository {
        return CourseRepository(service, dao)
    }

    @Singleton
    @Provides
    fun provideCourseCouponRepository(service: CourseCouponService): CourseCouponRepository {
        return CourseCouponRepository(service)
    }

    @Singleton
    @Provides
    fun provideAppSettingsRepository(datastore: DataStore<AppSettings>): AppSettingsRepository {
        return AppSettingsRepository(datastore)
    }

    @Singleton
    @Provides
    fun provideUserRepository(): UserRepository {
        // With Singleton, Hilt calls get() at most once and hands that same result to every
        // injection site.
        return UserRepository.get()
    }

    @Singleton
    @Provides
    fun provideCoursePlaybackRepository(service: CoursePlaybackService): CoursePlaybackRepository {
        return CoursePlaybackRepository(service)
    }

    @Singleton
    @Provides
    fun provideCourseCertificateRepository(service: CourseCertificateService): CourseCertificateRepository {
        return CourseCertificateRepository(service)
    }
}
