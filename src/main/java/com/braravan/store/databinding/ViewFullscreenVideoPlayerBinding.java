/*
 * Exposes typed handles for the nine views of view_fullscreen_video_player: a loading overlay with
 * an animation, a container, a time label, a seek bar row, and pause, mute and play images. Static
 * methods inflate that layout or bind an existing view. All of them route to the library's
 * inflateInternal or bind with R.layout.view_fullscreen_video_player, and the protected
 * constructor then receives the views already found. No bindable variable is declared here, so
 * callers drive every view directly through these fields.
 */
package com.braravan.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.braravan.store.R;

public abstract class ViewFullscreenVideoPlayerBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clLoading;
    @NonNull
    public final FrameLayout flContainer;
    @NonNull
    public final ImageView imgMute;
    @NonNull
    public final ImageView imgPause;
    @NonNull
    public final ImageView imgPlay;
    @NonNull
    public final LinearLayoutCompat llSeekbar;
    @NonNull
    public final LottieAnimationView loadingAnimation;
    @NonNull
    public final SeekBar seekBar;
    @NonNull
    public final TextView tvTime;

    /**
     * Arguments follow the field order, not the order of views in the layout. A subclass must pass
     * each view into the parameter of its matching type and name, or a view of the same type could
     * land in the wrong field.
     */
    protected ViewFullscreenVideoPlayerBinding(@NonNull Object _bindingComponent,
        @NonNull View _root, int _localFieldCount, @NonNull ConstraintLayout clLoading,
        @NonNull FrameLayout flContainer, @NonNull ImageView imgMute, @NonNull ImageView imgPause,
        @NonNull ImageView imgPlay, @NonNull LinearLayoutCompat llSeekbar,
        @NonNull LottieAnimationView loadingAnimation, @NonNull SeekBar seekBar,
        @NonNull TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clLoading = clLoading;
        this.flContainer = flContainer;
        this.imgMute = imgMute;
        this.imgPause = imgPause;
        this.imgPlay = imgPlay;
        this.llSeekbar = llSeekbar;
        this.loadingAnimation = loadingAnimation;
        this.seekBar = seekBar;
        this.tvTime = tvTime;
    }

    @NonNull
    public static ViewFullscreenVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewFullscreenVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewFullscreenVideoPlayerBinding>inflateInternal(inflater, R.layout.view_fullscreen_video_player, root, attachToRoot, component);
    }

    @NonNull
    public static ViewFullscreenVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewFullscreenVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent and attachToRoot false, the tree is returned unattached, and the
        // caller adds it to a hierarchy itself.
        return ViewDataBinding.<ViewFullscreenVideoPlayerBinding>inflateInternal(inflater, R.layout.view_fullscreen_video_player, null, false, component);
    }

    public static ViewFullscreenVideoPlayerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewFullscreenVideoPlayerBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Casts the library's binding for this layout id to this type.
        return (ViewFullscreenVideoPlayerBinding)bind(component, view, R.layout.view_fullscreen_video_player);
    }
}
