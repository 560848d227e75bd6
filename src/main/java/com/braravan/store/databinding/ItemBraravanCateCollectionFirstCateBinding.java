/*
 * Holds the three views of item_braravan_cate_collection_first_cate as final fields and offers
 * factories that either inflate that layout or bind a view already inflated from it. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() on, and the ones with it
 * call ViewDataBinding.inflateInternal or ViewDataBinding.bind. The result is a concrete subclass
 * that finds the views and calls the protected constructor.
 */
package com.braravan.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braravan.store.R;

/**
 * Binding for item_braravan_cate_collection_first_cate. It has three views: the root layout, the
 * select flag view and the title.
 */
public abstract class ItemBraravanCateCollectionFirstCateBinding extends ViewDataBinding {

    /**
     * ItemBraravanCateCollectionFirstCateBindingImpl fills this from slot 0 of its mapped views,
     * the layout root, so it is the same view getRoot() returns.
     */
    @NonNull
    public final ConstraintLayout content;

    /**
     * Typed only as View, so callers get no widget-specific methods on it without a cast.
     */
    @NonNull
    public final View selectFlag;

    @NonNull
    public final TextView title;

    /**
     * The views must be passed in the order content, selectFlag, title, whatever order the
     * subclass found them in.
     */
    protected ItemBraravanCateCollectionFirstCateBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout content, View selectFlag, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.selectFlag = selectFlag;
        this.title = title;
    }

    /**
     * Inflates detached from any parent, through the component-taking overload below.
     */
    @NonNull
    public static ItemBraravanCateCollectionFirstCateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root may be null; if attachToRoot is true the inflated view is added to it, but the binding
     * still wraps the layout's own root.
     */
    @NonNull
    public static ItemBraravanCateCollectionFirstCateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Common inflation path for the parent-aware overload; component may be null.
     */
    @NonNull
    @Deprecated
    public static ItemBraravanCateCollectionFirstCateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemBraravanCateCollectionFirstCateBinding>inflateInternal(inflater, R.layout.item_braravan_cate_collection_first_cate, root, attachToRoot, component);
    }

    /**
     * Same as the call above with a null parent and attachToRoot false.
     */
    @NonNull
    @Deprecated
    public static ItemBraravanCateCollectionFirstCateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemBraravanCateCollectionFirstCateBinding>inflateInternal(inflater, R.layout.item_braravan_cate_collection_first_cate, null, false, component);
    }

    /**
     * Binds an existing view of this layout with the default component.
     */
    public static ItemBraravanCateCollectionFirstCateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBraravanCateCollectionFirstCateBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must be the root of item_braravan_cate_collection_first_cate, or the cast fails.
        return (ItemBraravanCateCollectionFirstCateBinding)bind(component, view, R.layout.item_braravan_cate_collection_first_cate);
    }
}
