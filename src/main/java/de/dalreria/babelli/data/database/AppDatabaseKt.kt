/*
 * Holds constants for the database file name and the ten table names. BaseDao puts a table name
 * straight into raw SQL, so any name passed there must match the real table exactly.
 */
@file:JvmName("AppDatabaseKt")

package de.dalreria.babelli.data.database

/**
 * The correct names of the database tables.
 */
const val APP_DATABASE_NAME: String = "babelli_database"
const val COURSE_TABLE_NAME: String = "courses"
const val COURSE_RECOMMENDATION_TABLE_NAME: String = "course_recommendations"
const val COURSE_LEARNING_TABLE_NAME: String = "course_learnings"
const val COURSE_PRICE_TIER_TABLE_NAME: String = "course_price_tiers"
const val COURSE_CHAPTER_TABLE_NAME: String = "course_chapters"
const val COURSE_CHAPTER_VIDEO_TABLE_NAME: String = "course_chapter_videos"
const val COURSE_ADDITIONAL_CONTENT_VIDEO_TABLE_NAME: String = "course_additional_content_videos"
const val COURSE_ADDITIONAL_CONTENT_DOCUMENT_TABLE_NAME: String = "course_additional_content_documents"
const val COURSE_ADDITIONAL_CONTENT_IMAGE_TABLE_NAME: String = "course_additional_content_images"
const val COURSE_ADDITIONAL_CONTENT_ITEM_TABLE_NAME: String = "course_additional_content_items"
