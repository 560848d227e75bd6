// Stand-in for CameraX's androidx.camera.core.ImageProxy.
package androidx.camera.core;

import android.media.Image;

/**
 * Declares only getImage, getImageInfo and close; CameraX's ImageProxy also gives width, height,
 * format and planes.
 */
public interface ImageProxy extends AutoCloseable {
    Image getImage();

    ImageInfo getImageInfo();

    @Override
    void close();
}
