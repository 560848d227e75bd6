// Stand-in for the Zendevia video SDK (generated view binding of its player title bar layout): keeps the root only.
package com.zendevia.player.pager.livestreamplayer.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FwLivestreamPlayerLayoutTitleBarV2Binding implements ViewBinding {
    @NonNull
    private final View rootView;

    private FwLivestreamPlayerLayoutTitleBarV2Binding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FwLivestreamPlayerLayoutTitleBarV2Binding bind(@NonNull View rootView) {
        return new FwLivestreamPlayerLayoutTitleBarV2Binding(rootView);
    }
}
