// Stand-in for the Zendevia video SDK (com.zendevia.imageloading.ImageLoader): a type only; the placeholders load no images.
package com.zendevia.imageloading

interface ImageLoader
