// Stand-in for CameraX's androidx.camera.core.UseCase: what the stand-in camera provider binds to a lifecycle.
package androidx.camera.core;

import androidx.lifecycle.LifecycleOwner;

public abstract class UseCase {
    LifecycleOwner owner;

    /** Called by the stand-in ProcessCameraProvider when the use case is bound. */
    public void onBind(LifecycleOwner owner) {
        this.owner = owner;
    }

    /** Called by the stand-in ProcessCameraProvider when the owner reaches STARTED. */
    public void onActive() {
    }

    public void onUnbind() {
        owner = null;
    }
}
