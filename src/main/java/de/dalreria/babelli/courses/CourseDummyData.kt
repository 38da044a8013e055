/*
 * Defines two fixed FullCourse samples built entirely in code, with no loading or database access.
 * purchasableCourse and purchasedCourse carry the same chapter, videos, images, items, learnings
 * and recommendations, all tied to course id 1 and chapter id 1. A screen can therefore be shown
 * with either sample, and the output differs only in the one flag that sets them apart. Each
 * sample is written out in full rather than derived from the other, so any change to the shared
 * data has to be made in both. All chapter and extra videos point at the same media URL, and all
 * previews and images share one image URL.
 */
package de.dalreria.babelli.courses

import de.dalreria.babelli.data.models.local.entities.course.CourseAdditionalContentImageEntity
import de.dalreria.babelli.data.models.local.entities.course.CourseAdditionalContentItemEntity
import de.dalreria.babelli.data.models.local.entities.course.CourseAdditionalContentVideoEntity
import de.dalreria.babelli.data.models.local.entities.course.CourseChapterEntity
import de.dalreria.babelli.data.models.local.entities.course.CourseChapterVideoEntity
import de.dalreria.babelli.data.models.local.entities.course.CourseEntity
import de.dalreria.babelli.data.models.local.entities.course.CourseLearningEntity
import de.dalreria.babelli.data.models.local.entities.course.CoursePriceTierEntity
import de.dalreria.babelli.data.models.local.entities.course.CourseRecommendationEntity
import de.dalreria.babelli.data.models.local.views.FullCourse
import de.dalreria.babelli.data.models.local.views.FullCourseChapter

/**
 * Hard-coded sample course built from fixed values, with nothing loaded at runtime. Every child
 * row points back through courseId or chapterId 1, which matches the course id 1 and chapter id 1
 * given here. Change an id only together with all of its references, or the rows no longer link
 * up. The chapter totalDuration of 60 equals its three videos at 20 each (3 × 20 = 60). The course's
 * 240 is written in directly and is not summed from the chapters. Every playingProgress is 0.5f, so
 * course, chapter and videos all show the same progress. The labels "3 Bilder" and "3 Videos" are
 * plain text. They match the three image entries and the three video entries only because they
 * were written by hand, so adding or removing entries leaves the labels unchanged.
 * additionalContentDocuments is an empty list while discountedPriceTier is null, so code reading this
 * sample meets both the empty case and the absent case. Price tier 1 carries 39.99 and an empty
 * third field.
 */
val purchasableCourse = FullCourse(
    course = CourseEntity(
        1,
        "Purchasable",
        "Subtitle Purchasable",
        "<p>Milch, Brei oder normales Essen? Wenn du dich fragst, was " +
                "dein Baby in welchem Monat essen darf, dann bist du hier genau richtig!</p>",
        0,
        0,
        "https://dummyimage.com/600x400/000/fff.png",
        null,
        240,
        0.5f,
        4,
        false,
        null,
        null,
        1,
        1,
        null
    ),
    priceTier = CoursePriceTierEntity(
        1,
        39.99,
        "",
    ),
    discountedPriceTier = null,
    chapters = listOf(
        FullCourseChapter(
            CourseChapterEntity(
                id = 1,
                title = "Chapter1",
                subtitle = "Subtitle",
                totalDuration = 60,
                playingProgress = 0.5f,
                courseID = 1
            ),
            videos = listOf(
                CourseChapterVideoEntity(
                    id = 1,
                    title = "Video1",
                    description = "Desription",
                    duration = 20,
                    playingProgress = 0.5f,
                    mimeType = "video/mp4",
                    pathSD = "http://media.example/files/E/8/E8AAF1E4-430A-807E-ED8A-8FF34A002B65/trailer-1080p.mp4",
                    pathHD = "http://media.example/files/E/8/E8AAF1E4-430A-807E-ED8A-8FF34A002B65/trailer-1080p.mp4",
                    previewImage = "https://dummyimage.com/600x400/000/fff.png",
                    sequenceNumber = 0,
                    chapterId = 1
                ),
                CourseChapterVideoEntity(
                    id = 2,
                    title = "Video2",
                    description = "Desription",
                    duration = 20,
                    playingProgress = 0.5f,
                    mimeType = "video/mp4",
                    pathSD = "http://media.example/files/E/8/E8AAF1E4-430A-807E-ED8A-8FF34A002B65/trailer-1080p.mp4",
                    pathHD = "http://media.example/files/E/8/E8AAF1E4-430A-807E-ED8A-8FF34A002B65/trailer-1080p.mp4",
                    previewImage = "https://dummyimage.com/600x400/000/fff.png",
                    sequenceNumber = 0,
                    chapterId = 1
                ),
                CourseChapterVideoEntity(
                    id = 3,
                    title = "Video2",
                    description = "Desription",
                    duration = 20,
                    playingProgress = 0.5f,
                    mimeType = "video/mp4",
                    pathSD = "http://media.example/files/E/8/E8AAF1E4-430A-807E-ED8A-8FF34A002B65/trailer-1080p.mp4",
                    pathHD = "http://media.example/files/E/8/E8AAF1E4-430A-807E-ED8A-8FF34A002B65/trailer-1080p.mp4",
                    previewImage = "https://dummyimage.com/600x400/000/fff.png",
                    sequenceNumber = 0,
                    chapterId = 1
                ),
            )
        )
    ),
    additionalContentItems = listOf(
        CourseAdditionalContentItemEntity(
            null,
            "3 Bilder",
            1
        ),
        CourseAdditionalContentItemEntity(
            null,
            "3 Videos",
            1
        ),
    ),
    additionalContentVideos = listOf(
        CourseAdditionalContentVideoEntity(
            1,
            "video/mp4",
            "http://media.example/files/E/8/E8AAF1E4-430A-807E-ED8A-8FF34A002B65/trailer-1080p.mp4",
            1
        ),
        CourseAdditionalContentVideoEntity(
            2, "video/mp4",
            "http://media.example/files/E/8/E8AAF1E4-430A-807E-ED8A-8FF34A002B65/trailer-1080p.mp4",
            1
        ),
        CourseAdditionalContentVideoEntity(
            3, "video/mp4",
            "http://media.example/files/E/8/E8AAF1E4-430A-807E-ED8A-8FF34A002B65/trailer-1080p.mp4",
            1
        ),
    ),
    additionalContentImages = listOf(
        CourseAdditionalContentImageEntity(
            1, "image/png",
            "https://dummyimage.com/600x400/000/fff.png",
            1
        ),
        CourseAdditionalContentImageEntity(
            2, "image/png",
            "https://dummyimage.com/600x400/000/fff.png",
            1
        ),
        CourseAdditionalContentImageEntity(
            3, "image/png",
            "https://dummyimage.com/600x400/000/fff.png",
            1
        ),
    ),
    additionalContentDocuments = listOf(),
    learningContents = listOf(
        CourseLearningEntity(null, "Learning1", 1),
        CourseLearningEntity(null, "Learning2", 1),
        CourseLearningEntity(null, "Learning3", 1),
    ),
    recommendations = listOf(
        CourseRecommendationEntity(null, "Learning1", 1),
        CourseRecommendationEntity(null, "Learning2", 1)
    )
)

/**
 * Has the same values as purchasableCourse field for field, including the title "Purchasable" and
 * id 1. The only difference is the twelfth positional CourseEntity argument, which is true here
 * and false there. The id links, the 3 × 20 = 60 chapter duration, the hand-written labels, the
 * empty documents list and the null discounted tier described for purchasableCourse hold here in
 * the same way.
 */
val purchasedCourse = FullCourse(
    course = CourseEntity(
        1,
        "Purchasable",
        "Subtitle Purchasable",
        "<p>Milch, Brei oder normales Essen? Wenn du dich fragst, was " +
                "dein Baby in welchem Monat essen darf, dann bist du hier genau richtig!</p>",
        0,
        0,
        "https://dummyimage.com/600x400/000/fff.png",
        null,
        240,
        0.5f,
        4,
        true,
        null,
        null,
        1,
        1,
        null
    ),
    priceTier = CoursePriceTierEntity(
        1,
        39.99,
        "",
    ),
    discountedPriceTier = null,
    chapters = listOf(
        FullCourseChapter(
            CourseChapterEntity(
                id = 1,
                title = "Chapter1",
                subtitle = "Subtitle",
                totalDuration = 60,
                playingProgress = 0.5f,
                courseID = 1
            ),
            videos = listOf(
                CourseChapterVideoEntity(
                    id = 1,
                    title = "Video1",
                    description = "Desription",
                    duration = 20,
                    playingProgress = 0.5f,
                    mimeType = "video/mp4",
                    pathSD = "http://media.example/files/E/8/E8AAF1E4-430A-807E-ED8A-8FF34A002B65/trailer-1080p.mp4",
                    pathHD = "http://media.example/files/E/8/E8AAF1E4-430A-807E-ED8A-8FF34A002B65/trailer-1080p.mp4",
                    previewImage = "https://dummyimage.com/600x400/000/fff.png",
                    sequenceNumber = 0,
                    chapterId = 1
                ),
                CourseChapterVideoEntity(
                    id = 2,
                    title = "Video2",
                    description = "Desription",
                    duration = 20,
                    playingProgress = 0.5f,
                    mimeType = "video/mp4",
                    pathSD = "http://media.example/files/E/8/E8AAF1E4-430A-807E-ED8A-8FF34A002B65/trailer-1080p.mp4",
                    pathHD = "http://media.example/files/E/8/E8AAF1E4-430A-807E-ED8A-8FF34A002B65/trailer-1080p.mp4",
                    previewImage = "https://dummyimage.com/600x400/000/fff.png",
                    sequenceNumber = 0,
                    chapterId = 1
                ),
                CourseChapterVideoEntity(
                    id = 3,
                    title = "Video2",
                    description = "Desription",
                    duration = 20,
                    playingProgress = 0.5f,
                    mimeType = "video/mp4",
                    pathSD = "http://media.example/files/E/8/E8AAF1E4-430A-807E-ED8A-8FF34A002B65/trailer-1080p.mp4",
                    pathHD = "http://media.example/files/E/8/E8AAF1E4-430A-807E-ED8A-8FF34A002B65/trailer-1080p.mp4",
                    previewImage = "https://dummyimage.com/600x400/000/fff.png",
                    sequenceNumber = 0,
                    chapterId = 1
                ),
            )
        )
    ),
    additionalContentItems = listOf(
        CourseAdditionalContentItemEntity(
            null,
            "3 Bilder",
            1
        ),
        CourseAdditionalContentItemEntity(
            null,
            "3 Videos",
            1
        ),
    ),
    additionalContentVideos = listOf(
        CourseAdditionalContentVideoEntity(
            1,
            "video/mp4",
            "http://media.example/files/E/8/E8AAF1E4-430A-807E-ED8A-8FF34A002B65/trailer-1080p.mp4",
            1
        ),
        CourseAdditionalContentVideoEntity(
            2, "video/mp4",
            "http://media.example/files/E/8/E8AAF1E4-430A-807E-ED8A-8FF34A002B65/trailer-1080p.mp4",
            1
        ),
        CourseAdditionalContentVideoEntity(
            3, "video/mp4",
            "http://media.example/files/E/8/E8AAF1E4-430A-807E-ED8A-8FF34A002B65/trailer-1080p.mp4",
            1
        ),
    ),
    additionalContentImages = listOf(
        CourseAdditionalContentImageEntity(
            1, "image/png",
            "https://dummyimage.com/600x400/000/fff.png",
            1
        ),
        CourseAdditionalContentImageEntity(
            2, "image/png",
            "https://dummyimage.com/600x400/000/fff.png",
            1
        ),
        CourseAdditionalContentImageEntity(
            3, "image/png",
            "https://dummyimage.com/600x400/000/fff.png",
            1
        ),
    ),
    additionalContentDocuments = listOf(),
    learningContents = listOf(
        CourseLearningEntity(null, "Learning1", 1),
        CourseLearningEntity(null, "Learning2", 1),
        CourseLearningEntity(null, "Learning3", 1),
    ),
    recommendations = listOf(
        CourseRecommendationEntity(null, "Learning1", 1),
        CourseRecommendationEntity(null, "Learning2", 1)
    )
)
