// Stand-in for the Zendevia video SDK (generated view binding of its "enter livestream" layout): builds the views in code.
package com.zendevia.player.pager.livestreamplayer.databinding;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * Generated view bindings also offer bind(View) and inflate(LayoutInflater), but this stub has
 * neither.
 */
public final class FwLivestreamPlayerEnterLivestreamBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView tapToEnter;

    private FwLivestreamPlayerEnterLivestreamBinding(@NonNull FrameLayout rootView, @NonNull TextView tapToEnter) {
        this.rootView = rootView;
        this.tapToEnter = tapToEnter;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FwLivestreamPlayerEnterLivestreamBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        TextView tapToEnter = new TextView(inflater.getContext());
        root.addView(tapToEnter, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // Generated bindings lack this null check and throw NullPointerException when
        // attachToParent is true and parent is null.
        if (parent != null && attachToParent) {
            parent.addView(root);
        }
        return new FwLivestreamPlayerEnterLivestreamBinding(root, tapToEnter);
    }
}
