/*
 * Opens the app's Room database once and hands out each course DAO from that same instance, so all
 * of them share one connection and schema. Hilt builds AppDatabase first, because every DAO
 * provider takes it as a parameter. The database file name is fixed here, so changing it would
 * open a separate, empty database.
 */
package de.dalreria.babelli.core.inject

import android.content.Context
import androidx.room.Room
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import de.dalreria.babelli.data.database.AppDatabase
import de.dalreria.babelli.data.database.daos.course.CourseAdditionalContentDocumentDao
import de.dalreria.babelli.data.database.daos.course.CourseAdditionalContentImageDao
import de.dalreria.babelli.data.database.daos.course.CourseAdditionalContentItemDao
import de.dalreria.babelli.data.database.daos.course.CourseAdditionalContentVideoDao
import de.dalreria.babelli.data.database.daos.course.CourseChapterDao
import de.dalreria.babelli.data.database.daos.course.CourseChapterVideoDao
import de.dalreria.babelli.data.database.daos.course.CourseDao
import de.dalreria.babelli.data.database.daos.course.CourseLearningDao
import de.dalreria.babelli.data.database.daos.course.CoursePriceTierDao
import de.dalreria.babelli.data.database.daos.course.CourseRecommendationDao
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DatabaseModule {

    /**
     * The builder adds no migrations and no destructive fallback, so Room refuses to open an
     * existing database whose stored version differs from AppDatabase's declared version.
     */
    @Provides
    @Singleton
    fun provideAppDatabase(@ApplicationContext context: Context): AppDatabase {
        return Room.databaseBuilder(
            context,
            AppDatabase::class.java,
            "babelli_database"
        ).build()
    }

    /**
     * Each DAO provider only forwards to the database's getter, which returns a Room-generated
     * implementation. Marking it Singleton keeps one instance per DAO for the app's lifetime.
     */
    @Provides
    @Singleton
    fun providerCourseAdditionalContentDocumentDao(db: AppDatabase): CourseAdditionalContentDocumentDao {
        return db.getCourseAdditionalContentDocumentDao()
    }

    @Provides
    @Singleton
    fun providerCourseAdditionalContentImageDao(db: AppDatabase): CourseAdditionalContentImageDao {
        return db.getCourseAdditionalContentImageDao()
    }

    @Provides
    @Singleton
    fun providerCourseAdditionalContentItemDao(db: AppDatabase): CourseAdditionalContentItemDao {
        return db.getCourseAdditionalContentItemDao()
    }

    @Provides
    @Singleton
    fun providerCourseAdditionalContentVideoDao(db: AppDatabase): CourseAdditionalContentVideoDao {
        return db.getCourseAdditionalContentVideoDao()
    }

    @Provides
    @Singleton
    fun providerCourseChapterDao(db: AppDatabase): CourseChapterDao {
        return db.getCourseChapterDao()
    }

    @Provides
    @Singleton
    fun providerCourseChapterVideoDao(db: AppDatabase): CourseChapterVideoDao {
        return db.getCourseChapterVideoDao()
    }

    /**
     * The remaining providers follow the same pattern. The mixed provide/provider prefixes make no
     * difference to Hilt, which matches bindings by return type, so each DAO type must have
     * exactly one provider.
     */
    @Provides
    @Singleton
    fun provideCourseDao(db: AppDatabase): CourseDao {
        return db.getCourseDao()
    }

    @Provides
    @Singleton
    fun provideCourseLearningDao(db: AppDatabase): CourseLearningDao {
        return db.getCourseLearningDao()
    }

    @Provides
    @Singleton
    fun provideCoursePriceTierDao(db: AppDatabase): CoursePriceTierDao {
        return db.getCoursePriceTierDao()
    }

    @Provides
    @Singleton
    fun provideCourseRecommendationDao(db: AppDatabase): CourseRecommendationDao {
        return db.getCourseRecommendationDao()
    }

}
