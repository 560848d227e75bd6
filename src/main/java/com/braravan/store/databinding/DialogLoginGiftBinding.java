/*
 * Declares the typed binding for the dialog_login_gift layout, which exposes five of its views as
 * public fields and holds one LoginGiftViewModel. The subclass passes those views to the
 * constructor from the array it builds and supplies the setter. The static inflate and bind
 * overloads either create the view tree from the layout or wrap one already created; the
 * non-deprecated ones fill in DataBindingUtil's default component and forward to the deprecated
 * ones.
 */
package com.braravan.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braravan.store.R;
import com.braravan.store.account.gift.LoginGiftViewModel;

public abstract class DialogLoginGiftBinding extends ViewDataBinding {
  /**
   * The root of the layout; the subclass fills it from bindings[0].
   */
  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat content;

  /**
   * Its adapter is replaced from the view model's item binding and coupon list on each binding
   * pass that touches the list.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView tvDesc;

  @NonNull
  public final android.widget.TextView tvSubTitle;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * The subclass setter writes this field, and the click handlers read it when clicked, so a later
   * view model takes over the clicks without new listeners.
   */
  @Bindable
  protected LoginGiftViewModel mViewModel;

  protected DialogLoginGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.LinearLayoutCompat content,
      androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView tvDesc,
      android.widget.TextView tvSubTitle, android.widget.TextView tvTitle) {
    // _localFieldCount is the number of observable slots the subclass watches; for this layout it
    // passes 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.recyclerView = recyclerView;
    this.tvDesc = tvDesc;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable LoginGiftViewModel ViewModel);

  @Nullable
  public LoginGiftViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogLoginGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLoginGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false only uses root for layout
    // parameters.
    return ViewDataBinding.<DialogLoginGiftBinding>inflateInternal(inflater, R.layout.dialog_login_gift, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLoginGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller adds getRoot() to its own container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLoginGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogLoginGiftBinding>inflateInternal(inflater, R.layout.dialog_login_gift, null, false, component);
  }

  @NonNull
  public static DialogLoginGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLoginGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from dialog_login_gift.
    return (DialogLoginGiftBinding)bind(component, view, R.layout.dialog_login_gift);
  }
}
