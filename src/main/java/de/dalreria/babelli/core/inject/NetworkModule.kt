/*
 * Builds the single HTTP stack used to reach the backend: one Moshi instance, one OkHttp client
 * and one Retrofit rooted at version 2 of the API. Each course service interface is created from
 * that Retrofit. As a result, every service shares the same base URL, timeouts, JSON handling and
 * interceptors.
 */
package de.dalreria.babelli.core.inject

import android.content.Context
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import de.galdabex.utils.extensions.getPersistentDeviceId
import de.dalreria.babelli.api.API
import de.dalreria.babelli.data.api.converters.DateAdapter
import de.dalreria.babelli.data.api.interceptors.AuthorizationInterceptor
import de.dalreria.babelli.data.api.services.CourseCertificateService
import de.dalreria.babelli.data.api.services.CourseCouponService
import de.dalreria.babelli.data.api.services.CoursePlaybackService
import de.dalreria.babelli.data.api.services.CoursePurchaseService
import de.dalreria.babelli.data.api.services.CourseService
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.util.concurrent.TimeUnit
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    @Provides
    @Singleton
    fun provideMoshi(): Moshi {
        // Moshi asks adapters in the order they were added, so DateAdapter gets the first chance
        // at date types. The reflection-based Kotlin factory then covers Kotlin classes, honouring
        // default values and nullability.
        return Moshi.Builder()
            .add(DateAdapter())
            .add(KotlinJsonAdapterFactory())
            .build()
    }

    @Provides
    @Singleton
    fun provideRetrofit(@ApplicationContext context: Context, moshi: Moshi): Retrofit {
        // Relative paths declared in the service interfaces resolve against the base URL plus
        // api/v2/.
        val builder = Retrofit.Builder()
            .baseUrl(API.baseUrl + "api/v2/")
            .addConverterFactory(MoshiConverterFactory.create(moshi))

        val okHttpClientBuilder = OkHttpClient.Builder()
        // Read, write and connect timeouts are each three minutes, so a stalled call can hold its
        // caller that long per phase before failing.
        okHttpClientBuilder.readTimeout(3, TimeUnit.MINUTES)
        okHttpClientBuilder.writeTimeout(3, TimeUnit.MINUTES)
        okHttpClientBuilder.connectTimeout(3, TimeUnit.MINUTES)
        // Application interceptors run in the order added, so the header interceptor carrying the
        // persistent device id sees each request before AuthorizationInterceptor does.
        okHttpClientBuilder.addInterceptor(API.BabelliHeaderInterceptor(context.getPersistentDeviceId()))
        okHttpClientBuilder.addInterceptor(AuthorizationInterceptor())

        builder.client(okHttpClientBuilder.build())

        return builder.build()
    }

    /**
     * Each service is a Retrofit-generated implementation of its interface; Singleton keeps one
     * per type.
     */
    @Provides
    @Singleton
    fun provideCourseService(retrofit: Retrofit): CourseService {
        return retrofit.create(CourseService::class.java)
    }

    @Provides
    @Singleton
    fun provideCourseCouponService(retrofit: Retrofit): CourseCouponService {
        return retrofit.create(CourseCouponService::class.java)
    }

    @Provides
    @Singleton
    fun provideCoursePurchaseService(retrofit: Retrofit): CoursePurchaseService {
        return retrofit.create(CoursePurchaseService::class.java)
    }

    @Provides
    @Singleton
    fun provideCoursePlaybackService(retrofit: Retrofit): CoursePlaybackService {
        return retrofit.create(CoursePlaybackService::class.java)
    }

    @Provides
    @Singleton
    fun provideCourseCertificateService(retrofit: Retrofit): CourseCertificateService {
        return retrofit.create(CourseCertificateService::class.java)
    }
}
