// Stand-in for the Zendevia video SDK (generated view binding of its showroom gateway layout): builds the views in code.
package com.zendevia.player.pager.livestreamplayer.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * Generated view bindings also offer bind(View) and inflate(LayoutInflater), but this stub has
 * neither.
 */
public final class FwLivestreamPlayerViewShowroomGatewayBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Button btnEnter;

    @NonNull
    public final EditText etAccessCode;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final LinearLayout showroomGatewayContainer;

    @NonNull
    public final FrameLayout showroomUnlockContainer;

    private FwLivestreamPlayerViewShowroomGatewayBinding(@NonNull FrameLayout rootView, @NonNull Button btnEnter,
            @NonNull EditText etAccessCode, @NonNull ProgressBar progress,
            @NonNull LinearLayout showroomGatewayContainer, @NonNull FrameLayout showroomUnlockContainer) {
        this.rootView = rootView;
        this.btnEnter = btnEnter;
        this.etAccessCode = etAccessCode;
        this.progress = progress;
        this.showroomGatewayContainer = showroomGatewayContainer;
        this.showroomUnlockContainer = showroomUnlockContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FwLivestreamPlayerViewShowroomGatewayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        Context context = inflater.getContext();
        FrameLayout root = new FrameLayout(context);
        LinearLayout gatewayContainer = new LinearLayout(context);
        gatewayContainer.setOrientation(LinearLayout.VERTICAL);
        EditText accessCode = new EditText(context);
        accessCode.setSingleLine(true);
        Button enter = new Button(context);
        ProgressBar progress = new ProgressBar(context);
        progress.setVisibility(View.GONE);
        gatewayContainer.addView(accessCode);
        gatewayContainer.addView(enter);
        gatewayContainer.addView(progress);
        FrameLayout unlockContainer = new FrameLayout(context);
        unlockContainer.setVisibility(View.GONE);
        root.addView(gatewayContainer);
        root.addView(unlockContainer);
        // Generated bindings lack this null check and throw NullPointerException when
        // attachToParent is true and parent is null.
        if (parent != null && attachToParent) {
            parent.addView(root);
        }
        return new FwLivestreamPlayerViewShowroomGatewayBinding(root, enter, accessCode, progress,
                gatewayContainer, unlockContainer);
    }
}
