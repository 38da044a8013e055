package de.dalreria.babelli.courses.pages.detail

import android.widget.TextView
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import de.dalreria.babelli.data.models.local.views.FullCourse

class CourseDetailFullScreenPlayerListener(
    private val course: FullCourse,
    private val tvTitle: TextView?,
    private val tvSubtitle: TextView?
) : Player.Listener {
    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
        // Seek and automatic transitions update the labels; repeat transitions leave them as
        // they are.
        if (reason == Player.MEDIA_ITEM_TRANSITION_REASON_SEEK ||
            reason == Player.MEDIA_ITEM_TRANSITION_REASON_AUTO
        ) {
            // Retrieve the information of the playing video
            val video = course.getVideos().find {
                // Media ids are compared with the video id as a string; a null item or no match
                // leaves both labels unchanged.
                mediaItem?.mediaId == it.id.toString()
            }

            if (video != null) {
                tvTitle?.text = video.title
                tvSubtitle?.text = video.subtitle
            }
        }
    }
}
