/*
 * Gives typed, non-null handles to the nine views of the item_braravan_home_recently_signin_module
 * layout, plus static ways to inflate that layout or bind an existing view of it. The protected
 * constructor stores the views its subclass passes. Every inflate or bind overload ends in a
 * library call keyed by that layout id, with DataBindingUtil's default component when none is
 * given.
 */
package com.braravan.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braravan.store.R;

public abstract class ItemBraravanHomeRecentlySigninModuleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayoutCompat layoutMore;

  @NonNull
  public final LinearLayoutCompat layoutTopView;

  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final TextView tvDesc2;

  @NonNull
  public final TextView tvDesc3;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final AppCompatTextView tvSignIn;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Stores the nine views as given. The subclass passes 0 for _localFieldCount and supplies the
   * views from its mapped array.
   */
  protected ItemBraravanHomeRecentlySigninModuleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image, LinearLayoutCompat layoutMore,
      LinearLayoutCompat layoutTopView, TextView tvDesc1, TextView tvDesc2, TextView tvDesc3,
      TextView tvRegister, AppCompatTextView tvSignIn, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.layoutMore = layoutMore;
    this.layoutTopView = layoutTopView;
    this.tvDesc1 = tvDesc1;
    this.tvDesc2 = tvDesc2;
    this.tvDesc3 = tvDesc3;
    this.tvRegister = tvRegister;
    this.tvSignIn = tvSignIn;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot true, the inflated view is added to root. Otherwise root only shapes its
   * layout parameters.
   */
  @NonNull
  public static ItemBraravanHomeRecentlySigninModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBraravanHomeRecentlySigninModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, typed as this class.
    return ViewDataBinding.<ItemBraravanHomeRecentlySigninModuleBinding>inflateInternal(inflater, R.layout.item_braravan_home_recently_signin_module, root, attachToRoot, component);
  }

  /**
   * No parent, so the root view gets no container layout parameters.
   */
  @NonNull
  public static ItemBraravanHomeRecentlySigninModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBraravanHomeRecentlySigninModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null and false arguments match the three-argument form with a null root.
    return ViewDataBinding.<ItemBraravanHomeRecentlySigninModuleBinding>inflateInternal(inflater, R.layout.item_braravan_home_recently_signin_module, null, false, component);
  }

  /**
   * The view passed must be the root of this layout.
   */
  @NonNull
  public static ItemBraravanHomeRecentlySigninModuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBraravanHomeRecentlySigninModuleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library resolves the binding by this layout id; the result is cast to this type.
    return (ItemBraravanHomeRecentlySigninModuleBinding)bind(component, view, R.layout.item_braravan_home_recently_signin_module);
  }
}
