/*
 * Exposes the views of the account login layout as public fields, plus a nullable
 * AccountAdapterItem variable, and provides static factories that either inflate
 * R.layout.view_account_login or bind to a view already inflated from it. The overloads without a
 * component forward to the ones that take one, passing DataBindingUtil.getDefaultComponent().
 * Those in turn hand the layout id to ViewDataBinding's inflateInternal or bind. setItemViewModel
 * is left abstract; the subclass stores the item and schedules a rebind.
 */
package com.braravan.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braravan.store.R;
import com.braravan.store.account.AccountAdapterItem;

public abstract class ViewAccountLoginBinding extends ViewDataBinding {
  /**
   * All view fields are final and assigned once in the constructor from the views the subclass
   * looks up, so they are non-null for the life of the binding.
   */
  @NonNull
  public final TextView createBtn;

  @NonNull
  public final TextView desc1;

  @NonNull
  public final TextView desc2;

  @NonNull
  public final TextView desc3;

  @NonNull
  public final LinearLayoutCompat llNoLogin;

  @NonNull
  public final LinearLayoutCompat llRegisterPro;

  @NonNull
  public final TextView signInButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvAccessPro;

  /**
   * Stays null until setItemViewModel is called; getItemViewModel returns it as it stands, so
   * callers must handle null.
   */
  @Bindable
  protected AccountAdapterItem mItemViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots this binding tracks; each view
   * argument goes into the field of the same name.
   */
  protected ViewAccountLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView createBtn, TextView desc1, TextView desc2, TextView desc3,
      LinearLayoutCompat llNoLogin, LinearLayoutCompat llRegisterPro, TextView signInButton,
      TextView title, TextView tvAccessPro) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createBtn = createBtn;
    this.desc1 = desc1;
    this.desc2 = desc2;
    this.desc3 = desc3;
    this.llNoLogin = llNoLogin;
    this.llRegisterPro = llRegisterPro;
    this.signInButton = signInButton;
    this.title = title;
    this.tvAccessPro = tvAccessPro;
  }

  public abstract void setItemViewModel(@Nullable AccountAdapterItem ItemViewModel);

  @Nullable
  public AccountAdapterItem getItemViewModel() {
    return mItemViewModel;
  }

  @NonNull
  public static ViewAccountLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With the default component this inflates and returns the same binding as the four-argument
    // form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAccountLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaches it only when attachToRoot is true,
    // and returns the binding created for that layout.
    return ViewDataBinding.<ViewAccountLoginBinding>inflateInternal(inflater, R.layout.view_account_login, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAccountLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAccountLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the inflated view is attached nowhere, so the caller must add
    // getRoot() to its own hierarchy.
    return ViewDataBinding.<ViewAccountLoginBinding>inflateInternal(inflater, R.layout.view_account_login, null, false, component);
  }

  public static ViewAccountLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAccountLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from R.layout.view_account_login, since the
    // binding is looked up by that layout id.
    return (ViewAccountLoginBinding)bind(component, view, R.layout.view_account_login);
  }
}
