/*
 * Creates or wraps a view built from footer_cate_page and exposes its braravanPullBottom
 * container, which the protected constructor assigns once. Inflate overloads build new views, and
 * bind overloads wrap an existing one. Each overload reaches ViewDataBinding with this layout id,
 * and the default component is used when none is given.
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

/**
 * Binding for R.layout.footer_cate_page. braravanPullBottom is the only referenced view.
 */
public abstract class FooterCatePageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat braravanPullBottom;

  /**
   * The subclass supplies the container it found in the layout, together with localFieldCount,
   * which tells the base binding how many observed fields to track.
   */
  protected FooterCatePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat braravanPullBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.braravanPullBottom = braravanPullBottom;
  }

  @NonNull
  public static FooterCatePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters, and the caller attaches the
    // returned root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FooterCatePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FooterCatePageBinding>inflateInternal(inflater, R.layout.footer_cate_page, root, attachToRoot, component);
  }

  @NonNull
  public static FooterCatePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FooterCatePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent, so no parent layout parameters are applied.
    return ViewDataBinding.<FooterCatePageBinding>inflateInternal(inflater, R.layout.footer_cate_page, null, false, component);
  }

  public static FooterCatePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FooterCatePageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from footer_cate_page.
    return (FooterCatePageBinding)bind(component, view, R.layout.footer_cate_page);
  }
}
