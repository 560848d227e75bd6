/*
 * Ties view_pro_tools_item to an AccountProToolsItem held in mItemViewModel and exposes three icon
 * views. Static methods inflate the layout or bind an existing view through the library's
 * inflateInternal and bind. Storing the item is left to the abstract setItemViewModel, so the
 * concrete subclass carries out any update of the views.
 */
package com.braravan.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braravan.store.R;
import com.braravan.store.account.AccountProToolsItem;

public abstract class ViewProToolsItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon1;
    @NonNull
    public final ImageView icon2;
    @NonNull
    public final ImageView icon3;
    /**
     * Protected so the subclass's setter can assign it. It is null until then.
     */
    @Bindable
    protected AccountProToolsItem mItemViewModel;

    protected ViewProToolsItemBinding(@NonNull Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, @NonNull ImageView icon1, @NonNull ImageView icon2,
        @NonNull ImageView icon3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.icon3 = icon3;
    }

    /**
     * Abstract, so the concrete subclass stores the item and schedules any refresh. The annotation
     * allows a null argument.
     */
    public abstract void setItemViewModel(@Nullable AccountProToolsItem iItemViewModel);

    @Nullable
    public AccountProToolsItem getItemViewModel() {
        return mItemViewModel;
    }

    @NonNull
    public static ViewProToolsItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewProToolsItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewProToolsItemBinding>inflateInternal(inflater, R.layout.view_pro_tools_item, root, attachToRoot, component);
    }

    @NonNull
    public static ViewProToolsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewProToolsItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent and attachToRoot false, the tree is returned unattached.
        return ViewDataBinding.<ViewProToolsItemBinding>inflateInternal(inflater, R.layout.view_pro_tools_item, null, false, component);
    }

    public static ViewProToolsItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewProToolsItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the library's binding for this layout id to this type.
        return (ViewProToolsItemBinding)bind(component, view, R.layout.view_pro_tools_item);
    }
}
