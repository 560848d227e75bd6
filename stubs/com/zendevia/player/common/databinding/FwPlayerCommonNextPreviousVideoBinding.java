// Stand-in for the Zendevia video SDK (generated view binding of its next/previous video layout): keeps the root only.
package com.zendevia.player.common.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FwPlayerCommonNextPreviousVideoBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private FwPlayerCommonNextPreviousVideoBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FwPlayerCommonNextPreviousVideoBinding bind(@NonNull View rootView) {
        return new FwPlayerCommonNextPreviousVideoBinding(rootView);
    }
}
