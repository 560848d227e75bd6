// Stand-in for CameraX's androidx.camera.core.CameraSelector.
package androidx.camera.core;

/**
 * Carries no lens facing and has no DEFAULT_FRONT_CAMERA or Builder, unlike CameraX's
 * CameraSelector.
 */
public final class CameraSelector {
    public static final CameraSelector DEFAULT_BACK_CAMERA = new CameraSelector();

    private CameraSelector() {}
}
