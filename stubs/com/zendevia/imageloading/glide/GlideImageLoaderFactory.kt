// Stand-in for the Zendevia video SDK (com.zendevia.imageloading.glide.GlideImageLoaderFactory).
package com.zendevia.imageloading.glide

import android.content.Context
import com.zendevia.imageloading.ImageLoader

object GlideImageLoaderFactory {
    fun createInstance(context: Context): ImageLoader = object : ImageLoader {}
}
