package de.galdabex.utils.extensions

import android.graphics.drawable.Drawable
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

/**
 * Glide - Image transition crossfade
 */
fun RequestBuilder<Drawable>.crossfade(): RequestBuilder<Drawable> =
    transition(DrawableTransitionOptions.withCrossFade())
