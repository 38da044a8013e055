/*
 * Shared instance of the array nav type, using the library's default parcelable serializer bound
 * to CourseVideoDto.
 */
@file:JvmName("CourseVideoDtoArrayNavTypeKt")

package de.dalreria.babelli.courses.pages.navtype

import com.ramcosta.composedestinations.navargs.parcelable.DefaultParcelableNavTypeSerializer

import de.dalreria.babelli.courses.pages.detail.data.CourseVideoDto

val courseVideoDtoArrayNavType =
    CourseVideoDtoArrayNavType(DefaultParcelableNavTypeSerializer(CourseVideoDto::class.java))
