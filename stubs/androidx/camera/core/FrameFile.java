// Stand-in helper for CameraX: the camera's only picture, read from the image file named by the system property "camera.image".
package androidx.camera.core;

import java.awt.image.BufferedImage;
import java.io.File;
import javax.imageio.ImageIO;

final class FrameFile {
    static final String PROPERTY = "camera.image";

    final String path;
    final int width;
    final int height;
    final int[] argb;
    final byte[] luminance;

    private static FrameFile cached;

    private FrameFile(String path, int width, int height, int[] argb) {
        this.path = path;
        this.width = width;
        this.height = height;
        this.argb = argb;
        this.luminance = new byte[argb.length];
        for (int i = 0; i < argb.length; i++) {
            int c = argb[i];
            luminance[i] = (byte) ((((c >> 16) & 0xff) * 299 + ((c >> 8) & 0xff) * 587 + (c & 0xff) * 114) / 1000);
        }
    }

    /** The current frame file, or null when none is set or it can't be read. */
    static synchronized FrameFile get() {
        String path = System.getProperty(PROPERTY);
        if (path == null || path.isEmpty()) return null;
        if (cached != null && cached.path.equals(path)) return cached;
        try {
            BufferedImage image = ImageIO.read(new File(path));
            if (image == null) return null;
            int w = image.getWidth(), h = image.getHeight();
            cached = new FrameFile(path, w, h, image.getRGB(0, 0, w, h, null, 0, w));
            return cached;
        } catch (java.io.IOException e) {
            return null;
        }
    }
}
