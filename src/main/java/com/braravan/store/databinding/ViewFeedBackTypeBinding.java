/*
 * Holds typed references to the two views of the view_feed_back_type layout and offers static
 * methods that either inflate that layout or wrap an already inflated view. Each method ends in
 * the data binding library's inflateInternal or bind with R.layout.view_feed_back_type. The
 * library then picks the concrete subclass and fills the final fields through the protected
 * constructor.
 */
package com.braravan.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braravan.store.R;

public abstract class ViewFeedBackTypeBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayoutCompat llBg;
    @NonNull
    public final TextView menuText;

    /**
     * Only a subclass calls this. _localFieldCount is the number of observable fields the subclass
     * watches, and both views arrive already found in the inflated tree.
     */
    protected ViewFeedBackTypeBinding(@NonNull Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, @NonNull LinearLayoutCompat llBg, @NonNull TextView menuText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llBg = llBg;
        this.menuText = menuText;
    }

    @NonNull
    public static ViewFeedBackTypeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewFeedBackTypeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewFeedBackTypeBinding>inflateInternal(inflater, R.layout.view_feed_back_type, root, attachToRoot, component);
    }

    @NonNull
    public static ViewFeedBackTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewFeedBackTypeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent and attachToRoot false, the tree is returned detached, and its layout
        // params are not resolved against any parent.
        return ViewDataBinding.<ViewFeedBackTypeBinding>inflateInternal(inflater, R.layout.view_feed_back_type, null, false, component);
    }

    public static ViewFeedBackTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewFeedBackTypeBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the library's binding for this layout id to this type.
        return (ViewFeedBackTypeBinding)bind(component, view, R.layout.view_feed_back_type);
    }
}
