/*
 * Holds typed references to five LinearLayoutCompat sections of view_goods_sale_tag, named
 * llBlackFriday, llClearance, llCyberMonday, llMustBuy and llNew. Static methods inflate the
 * layout or bind an existing view. Each method reaches the library's inflateInternal or bind with
 * R.layout.view_goods_sale_tag, which builds the concrete subclass and passes the five views into
 * the protected constructor. Callers show or hide a tag through these fields, since the class sets
 * no state on them.
 */
package com.braravan.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braravan.store.R;

public abstract class ViewGoodsSaleTagBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayoutCompat llBlackFriday;
    @NonNull
    public final LinearLayoutCompat llClearance;
    @NonNull
    public final LinearLayoutCompat llCyberMonday;
    @NonNull
    public final LinearLayoutCompat llMustBuy;
    @NonNull
    public final LinearLayoutCompat llNew;

    /**
     * All five parameters share one type, so a subclass that swaps two arguments still compiles.
     * The pairing with fields rests on argument position alone.
     */
    protected ViewGoodsSaleTagBinding(@NonNull Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, @NonNull LinearLayoutCompat llBlackFriday,
        @NonNull LinearLayoutCompat llClearance, @NonNull LinearLayoutCompat llCyberMonday,
        @NonNull LinearLayoutCompat llMustBuy, @NonNull LinearLayoutCompat llNew) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llBlackFriday = llBlackFriday;
        this.llClearance = llClearance;
        this.llCyberMonday = llCyberMonday;
        this.llMustBuy = llMustBuy;
        this.llNew = llNew;
    }

    @NonNull
    public static ViewGoodsSaleTagBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewGoodsSaleTagBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewGoodsSaleTagBinding>inflateInternal(inflater, R.layout.view_goods_sale_tag, root, attachToRoot, component);
    }

    @NonNull
    public static ViewGoodsSaleTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewGoodsSaleTagBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Returns a detached tree, because no parent is given and attachToRoot is false.
        return ViewDataBinding.<ViewGoodsSaleTagBinding>inflateInternal(inflater, R.layout.view_goods_sale_tag, null, false, component);
    }

    public static ViewGoodsSaleTagBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewGoodsSaleTagBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the library's binding for this layout id to this type.
        return (ViewGoodsSaleTagBinding)bind(component, view, R.layout.view_goods_sale_tag);
    }
}
