/*
 * Glide listener for the splash image. When a load fails, it sets the bundled splash drawable as
 * the image view's background. When a load succeeds, it adds nothing. Both callbacks return false,
 * so Glide still carries out its own handling of the target.
 */
package com.cyrezo.ui.splash.activity

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import app.databinding.ImageBinding
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.cyrezo.R

class ImageLoadListener (private val binding: ImageBinding, private val activity:SplashActivity) :
    RequestListener<Drawable> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean,
    ): Boolean {
       // The background shows behind the view, so the splash still looks filled when no image
       // content was set.
       binding.image.background = ContextCompat.getDrawable(activity,R.drawable.bg_splash)
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean,
    ): Boolean {
        return false
    }
}
