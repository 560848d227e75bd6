/*
 * Declares the typed view holder and the static inflate and bind entry points for the restock
 * subscribe result layout. Each entry point goes through ViewDataBinding with
 * R.layout.fragment_braravan_restock_subscribe_result. The subclass then passes the seven views
 * into the protected constructor, which keeps them in final fields.
 */
package com.braravan.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braravan.store.R;

/**
 * Holds final references to the seven id'd views of fragment_braravan_restock_subscribe_result. The
 * layout declares no variables.
 */
public abstract class FragmentBraravanRestockSubscribeResultBinding extends ViewDataBinding {

    @NonNull
    public final ImageView close;

    @NonNull
    public final LinearLayoutCompat containerView;

    @NonNull
    public final TextView content;

    /**
     * The layout's root, held in slot 0 by the subclass; containerView is a separate
     * LinearLayoutCompat in slot 1.
     */
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final TextView title;

    @NonNull
    public final RelativeLayout titleView;

    @NonNull
    public final TextView tvOk;

    /**
     * The parameter order must match the order of casts in the subclass. The views are stored
     * unchecked.
     */
    protected FragmentBraravanRestockSubscribeResultBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView close, LinearLayoutCompat containerView, TextView content,
        LinearLayoutCompat rootView, TextView title, RelativeLayout titleView, TextView tvOk) {
      super(_bindingComponent, _root, _localFieldCount);
      this.close = close;
    this.containerView = containerView;
      this.content = content;
    this.rootView = rootView;
      this.title = title;
    this.titleView = titleView;
      this.tvOk = tvOk;
  }

  /**
   * Default-component form. attachToRoot true adds the result view to root, while false uses root
   * only for layout parameters.
   */
  @NonNull
  public static FragmentBraravanRestockSubscribeResultBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBraravanRestockSubscribeResultBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBraravanRestockSubscribeResultBinding>inflateInternal(inflater, R.layout.fragment_braravan_restock_subscribe_result, root, attachToRoot, component);
  }

  /**
   * Without a parent, the root's layout attributes are not applied and nothing is attached.
   */
  @NonNull
  public static FragmentBraravanRestockSubscribeResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBraravanRestockSubscribeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBraravanRestockSubscribeResultBinding>inflateInternal(inflater, R.layout.fragment_braravan_restock_subscribe_result, null, false, component);
  }

  /**
   * Expects a view inflated from this layout, because the overload below casts the result to this
   * type.
   */
  public static FragmentBraravanRestockSubscribeResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBraravanRestockSubscribeResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentBraravanRestockSubscribeResultBinding)bind(component, view, R.layout.fragment_braravan_restock_subscribe_result);
  }
}
