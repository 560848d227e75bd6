/*
 * Hosts Flutter content rendered through a texture view rather than a surface.
 */
package com.braravan.app.base

import io.flutter.embedding.android.FlutterFragment
import io.flutter.embedding.android.RenderMode

class TextureFlutterFragment : FlutterFragment() {
    override fun getRenderMode(): RenderMode {
        return RenderMode.texture
    }
}
