// Stand-in for CameraX's androidx.camera.core.resolutionselector.ResolutionStrategy.
package androidx.camera.core.resolutionselector;

import android.util.Size;

/**
 * Stores its arguments without getters or fallback-rule constants, unlike CameraX's
 * ResolutionStrategy.
 */
public final class ResolutionStrategy {
    private final Size boundSize;
    private final int fallbackRule;

    public ResolutionStrategy(Size boundSize, int fallbackRule) {
        this.boundSize = boundSize;
        this.fallbackRule = fallbackRule;
    }
}
