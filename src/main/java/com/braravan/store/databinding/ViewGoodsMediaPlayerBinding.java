/*
 * Gives typed access to four views of view_goods_media_player: a container, a fullscreen image, a
 * mute image and a time label. Static methods inflate the layout or bind an already inflated view.
 * Every method ends in the library's inflateInternal or bind with
 * R.layout.view_goods_media_player. That call produces the concrete subclass and passes the found
 * views to the protected constructor.
 */
package com.braravan.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braravan.store.R;

public abstract class ViewGoodsMediaPlayerBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flContainer;
    @NonNull
    public final ImageView imgFullscreen;
    @NonNull
    public final ImageView imgMute;
    @NonNull
    public final TextView tvTime;

    /**
     * _localFieldCount goes to the library base as the number of observable fields the subclass
     * watches. The four views are assigned once into final fields and never change.
     */
    protected ViewGoodsMediaPlayerBinding(@NonNull Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, @NonNull FrameLayout flContainer, @NonNull ImageView imgFullscreen,
        @NonNull ImageView imgMute, @NonNull TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContainer = flContainer;
        this.imgFullscreen = imgFullscreen;
        this.imgMute = imgMute;
        this.tvTime = tvTime;
    }

    @NonNull
    public static ViewGoodsMediaPlayerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component in place of an explicit one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewGoodsMediaPlayerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewGoodsMediaPlayerBinding>inflateInternal(inflater, R.layout.view_goods_media_player, root, attachToRoot, component);
    }

    @NonNull
    public static ViewGoodsMediaPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewGoodsMediaPlayerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent and attachToRoot false, the inflated tree is returned without being
        // added anywhere.
        return ViewDataBinding.<ViewGoodsMediaPlayerBinding>inflateInternal(inflater, R.layout.view_goods_media_player, null, false, component);
    }

    public static ViewGoodsMediaPlayerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewGoodsMediaPlayerBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Casts the library's binding for this layout id to this type.
        return (ViewGoodsMediaPlayerBinding)bind(component, view, R.layout.view_goods_media_player);
    }
}
