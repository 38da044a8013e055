/*
 * A Glide BitmapTransformation that copies the source onto a new ARGB_8888 bitmap of the same size
 * and paints a vertical gradient from startColor at the top to endColor at the bottom over it.
 * equals, hashCode and the disk cache key all depend on both colors, so Glide's caches keep
 * results for different color pairs apart.
 */
package de.dalreria.babelli.widget

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Shader

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.util.Util

import java.security.MessageDigest

class GradientOverlay(private val startColor: Int, private val endColor: Int) : BitmapTransformation() {

    companion object {
        private const val ID = "de.dalreria.babelli.widget.GradientOverlay"
    }


    /**
     * pool, outWidth and outHeight are not used. The result always has the source's dimensions.
     */
    override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int): Bitmap {
        return addGradient(toTransform, startColor, endColor)
    }

    override fun equals(other: Any?): Boolean {
        return ((other is GradientOverlay)
                && startColor == other.startColor
                && endColor == other.endColor)
    }

    /**
     * Combines a constant with the hashes of both colors, in line with equals.
     */
    override fun hashCode(): Int {
        // fixed seed identifying this transformation type
        return Util.hashCode(-1638215893, Util.hashCode(Util.hashCode(startColor), Util.hashCode(endColor)))
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // CHARSET comes from Glide's Key interface. The colors are appended as decimal text.
        messageDigest.update((ID + startColor + endColor).toByteArray(CHARSET))
    }

    private fun addGradient(source: Bitmap, startColor: Int, endColor: Int): Bitmap {
        val destination = Bitmap.createBitmap(source.width, source.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(destination)

        canvas.drawBitmap(source, 0f,0f, null)

        val gradientPaint = Paint().apply {
            val gradient: Shader = LinearGradient(0f, 0f, 0f, source.height.toFloat(), startColor, endColor, Shader.TileMode.CLAMP)
            shader = gradient
            // SRC_ATOP paints the gradient only where the copied bitmap has pixels and keeps their
            // alpha, so transparent areas such as outside a circle crop stay transparent.
            xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP)
        }

        // The rectangle covers the whole bitmap, and CLAMP holds the end colors at the edges.
        canvas.drawRect(
            0f,
            0f,
            source.width.toFloat(),
            source.height.toFloat(),
            gradientPaint
        )

        return destination
    }
}
