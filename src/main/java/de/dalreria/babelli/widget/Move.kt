/*
 * Shifts a bitmap by a fixed x and y offset for Glide, drawing it into a pooled bitmap of the
 * requested output size. Equality, hash and disk cache key all come from the two offsets, so
 * instances with different offsets are cached as separate results.
 */
package de.dalreria.babelli.widget

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint

import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import com.bumptech.glide.util.Util

import java.security.MessageDigest

class Move(
	private val x: Float,
	private val y: Float
) : BitmapTransformation() {
	
	companion object {
		private const val ID = "de.dalreria.babelli.widget.Move"
	}
	
	override fun equals(other: Any?): Boolean {
		return other is Move &&
				x == other.x &&
				y == other.y
	}
	
	override fun hashCode(): Int {
		// Mixes a fixed seed with both offset hashes, so any two instances that are equal under
		// equals also hash the same.
		return Util.hashCode(
			-1374926714,
			Util.hashCode(Util.hashCode(x), Util.hashCode(y))
		)
	}
	
	override fun updateDiskCacheKey(messageDigest: MessageDigest) {
		// For x = 10f and y = 0f, the bytes written are those of
		// "de.dalreria.babelli.widget.Move10.00.0".
		messageDigest.update((ID + x + y).toByteArray(Key.CHARSET))
	}
	
	override fun transform(pool: BitmapPool,
	                       toTransform: Bitmap,
	                       outWidth: Int,
	                       outHeight: Int): Bitmap {
		val m = Matrix()
		m.postTranslate(x, y)
		
		// The target is outWidth by outHeight whatever the source size, so any part moved past its
		// edges is clipped.
		val bitmap = pool.get(outWidth, outHeight, toTransform.config)
		TransformationUtils.setAlpha(toTransform, bitmap)
		
		val canvas = Canvas(bitmap)
		canvas.drawBitmap(toTransform, m, Paint(Paint.FILTER_BITMAP_FLAG or Paint.DITHER_FLAG))
		// Detaches the canvas before the bitmap is returned.
		canvas.setBitmap(null)
		
		return bitmap
	}
}
