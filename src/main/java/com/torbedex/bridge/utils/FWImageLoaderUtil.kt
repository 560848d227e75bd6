package com.torbedex.bridge.utils

import com.zendevia.imageloading.ImageLoader

object FWImageLoaderUtil {
    /** Read once by FWFlutterSDK when the SDK is initialized. */
    var imageLoader: ImageLoader? = null
}
