// Stand-in for CameraX's androidx.camera.core.ImageAnalysis: while bound and started, hands the analyzer a frame of the frame file about every 100 ms, the next once the last is closed.
package androidx.camera.core;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import androidx.camera.core.resolutionselector.ResolutionSelector;
import androidx.lifecycle.Lifecycle;
import java.util.concurrent.Executor;

/**
 * Delivers frames from the main looper about 100 ms apart, only while the owner is STARTED and one
 * open at a time, not at a camera's frame rate.
 */
public final class ImageAnalysis extends UseCase {
    public static final int STRATEGY_KEEP_ONLY_LATEST = 0;
    public static final int STRATEGY_BLOCK_PRODUCER = 1;
    private static final long FRAME_INTERVAL_MS = 100;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::deliverFrame;
    private Executor executor;
    private Analyzer analyzer;
    private boolean frameOpen;
    private boolean scheduled;

    private ImageAnalysis() {}

    public void setAnalyzer(Executor executor, Analyzer analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
        schedule();
    }

    public void clearAnalyzer() {
        analyzer = null;
        executor = null;
    }

    @Override
    public void onActive() {
        schedule();
    }

    @Override
    public void onUnbind() {
        super.onUnbind();
        handler.removeCallbacks(tick);
        scheduled = false;
    }

    private void schedule() {
        if (scheduled || owner == null || analyzer == null || frameOpen) return;
        scheduled = true;
        handler.postDelayed(tick, FRAME_INTERVAL_MS);
    }

    private void deliverFrame() {
        scheduled = false;
        Analyzer target = analyzer;
        Executor targetExecutor = executor;
        if (owner == null || target == null || frameOpen) return;
        if (!owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) return;
        FrameFile file = FrameFile.get();
        if (file == null) {
            // nothing in front of the camera yet: it keeps running and delivers the picture once there is one
            schedule();
            return;
        }
        frameOpen = true;
        FrameImage image = new FrameImage(file, SystemClock.elapsedRealtimeNanos());
        ImageProxy proxy = new ImageProxy() {
            private boolean closed;

            @Override public android.media.Image getImage() { return closed ? null : image; }
            // Rotation is always 0 here; CameraX reports the frame's rotation relative to the
            // target.
            @Override public ImageInfo getImageInfo() { return () -> 0; }
            @Override public void close() {
                if (closed) return;
                closed = true;
                handler.post(() -> {
                    frameOpen = false;
                    schedule();
                });
            }
        };
        targetExecutor.execute(() -> target.analyze(proxy));
    }

    public interface Analyzer {
        void analyze(ImageProxy image);
    }

    public static final class Builder {
        /**
         * Both setters ignore their argument, so frame size and backpressure never change.
         */
        public Builder setResolutionSelector(ResolutionSelector resolutionSelector) {
            return this;
        }

        public Builder setBackpressureStrategy(int strategy) {
            return this;
        }

        public ImageAnalysis build() {
            return new ImageAnalysis();
        }
    }
}
