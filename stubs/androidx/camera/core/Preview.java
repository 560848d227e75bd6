// Stand-in for CameraX's androidx.camera.core.Preview: shows the frame file on its surface provider while bound.
package androidx.camera.core;

import android.graphics.Bitmap;
import androidx.lifecycle.LifecycleOwner;

public final class Preview extends UseCase {
    private SurfaceProvider surfaceProvider;

    private Preview() {}

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
        show();
    }

    @Override
    public void onBind(LifecycleOwner owner) {
        super.onBind(owner);
        show();
    }

    private void show() {
        FrameFile file = FrameFile.get();
        if (owner == null || surfaceProvider == null || file == null) return;
        surfaceProvider.onFrame(Bitmap.createBitmap(file.argb, file.width, file.height, Bitmap.Config.ARGB_8888));
    }

    /** Receives the picture the camera sees (in CameraX a surface request). */
    public interface SurfaceProvider {
        void onFrame(Bitmap frame);
    }

    public static final class Builder {
        public Preview build() {
            return new Preview();
        }
    }
}
