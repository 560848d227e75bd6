// Stand-in for CameraX's androidx.camera.lifecycle.ProcessCameraProvider: one back camera with a flash, whose picture is the image file named by the system property "camera.image".
package androidx.camera.lifecycle;

import androidx.annotation.NonNull;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.UseCase;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ProcessCameraProvider {
    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();

    private final Map<UseCase, LifecycleOwner> bound = new LinkedHashMap<>();
    private final Map<LifecycleOwner, LifecycleEventObserver> observers = new HashMap<>();
    private boolean torchOn;

    /**
     * Ignores the selector: hasFlashUnit is always true, and enableTorch only stores the flag and
     * returns a completed future, where CameraX drives the flash unit.
     */
    private final Camera camera = new Camera() {
        @Override
        public CameraControl getCameraControl() {
            return torch -> {
                torchOn = torch;
                return Futures.immediateFuture(null);
            };
        }

        @Override
        public CameraInfo getCameraInfo() {
            return () -> true;
        }
    };

    private ProcessCameraProvider() {}

    /**
     * Ignores the context, and the future is already complete, while CameraX's may finish later
     * after camera setup.
     */
    public static ListenableFuture<ProcessCameraProvider> getInstance(@NonNull android.content.Context context) {
        return Futures.immediateFuture(INSTANCE);
    }

    /**
     * The selector is never checked, whereas CameraX throws IllegalArgumentException when no
     * camera matches it.
     */
    public Camera bindToLifecycle(LifecycleOwner owner, CameraSelector selector, UseCase... useCases) {
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            throw new IllegalArgumentException("Trying to create use case mediator with destroyed lifecycle.");
        }
        for (UseCase useCase : useCases) {
            LifecycleOwner current = bound.get(useCase);
            if (current != null && current != owner) {
                throw new IllegalStateException("Use case " + useCase + " already bound to a different lifecycle.");
            }
            if (current == null) {
                bound.put(useCase, owner);
                useCase.onBind(owner);
            }
        }
        observe(owner);
        if (owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            for (UseCase useCase : useCases) useCase.onActive();
        }
        return camera;
    }

    public boolean isBound(UseCase useCase) {
        return bound.containsKey(useCase);
    }

    public void unbindAll() {
        List<UseCase> all = new ArrayList<>(bound.keySet());
        bound.clear();
        for (UseCase useCase : all) useCase.onUnbind();
        for (Map.Entry<LifecycleOwner, LifecycleEventObserver> entry : observers.entrySet()) {
            entry.getKey().getLifecycle().removeObserver(entry.getValue());
        }
        observers.clear();
    }

    private void observe(LifecycleOwner owner) {
        if (observers.containsKey(owner)) return;
        LifecycleEventObserver observer = (source, event) -> {
            if (event == Lifecycle.Event.ON_START) {
                for (Map.Entry<UseCase, LifecycleOwner> entry : new ArrayList<>(bound.entrySet())) {
                    if (entry.getValue() == owner) entry.getKey().onActive();
                }
            } else if (event == Lifecycle.Event.ON_DESTROY) {
                for (Map.Entry<UseCase, LifecycleOwner> entry : new ArrayList<>(bound.entrySet())) {
                    if (entry.getValue() == owner) {
                        bound.remove(entry.getKey());
                        entry.getKey().onUnbind();
                    }
                }
                owner.getLifecycle().removeObserver(observers.remove(owner));
            }
        };
        observers.put(owner, observer);
        owner.getLifecycle().addObserver(observer);
    }
}
