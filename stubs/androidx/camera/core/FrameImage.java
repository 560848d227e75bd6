// Stand-in helper for CameraX: one camera frame as a YUV_420_888 android.media.Image built from the frame file.
package androidx.camera.core;

import android.graphics.ImageFormat;
import android.media.Image;
import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Frames carry the file's luminance with flat grey chroma, and close() does nothing here, whereas
 * a real Image frees its buffers on close and later calls on it throw IllegalStateException.
 */
final class FrameImage extends Image {
    private final int width;
    private final int height;
    private final long timestamp;
    private final Plane[] planes;

    FrameImage(FrameFile file, long timestamp) {
        this.width = file.width;
        this.height = file.height;
        this.timestamp = timestamp;
        int cw = (width + 1) / 2, ch = (height + 1) / 2;
        byte[] chroma = new byte[cw * ch];
        Arrays.fill(chroma, (byte) 128);
        planes = new Plane[] {
                new FramePlane(ByteBuffer.wrap(file.luminance.clone()), width),
                new FramePlane(ByteBuffer.wrap(chroma.clone()), cw),
                new FramePlane(ByteBuffer.wrap(chroma), cw)
        };
    }

    @Override public int getFormat() { return ImageFormat.YUV_420_888; }
    @Override public int getWidth() { return width; }
    @Override public int getHeight() { return height; }
    @Override public long getTimestamp() { return timestamp; }
    @Override public int getTransform() { return 0; }
    @Override public int getScalingMode() { return 0; }
    @Override public Plane[] getPlanes() { return planes; }
    @Override public void close() {}

    private static final class FramePlane extends Plane {
        private final ByteBuffer buffer;
        private final int rowStride;

        FramePlane(ByteBuffer buffer, int rowStride) {
            this.buffer = buffer;
            this.rowStride = rowStride;
        }

        @Override public int getRowStride() { return rowStride; }
        @Override public int getPixelStride() { return 1; }
        @Override public ByteBuffer getBuffer() { return buffer; }
    }
}
