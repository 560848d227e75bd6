// Stand-in for CameraX's androidx.camera.core.CameraInfo.
package androidx.camera.core;

public interface CameraInfo {
    boolean hasFlashUnit();
}
