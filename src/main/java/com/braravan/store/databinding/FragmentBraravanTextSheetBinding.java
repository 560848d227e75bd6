/*
 * Holds the five views of fragment_braravan_text_sheet as final fields: an ImageView, two
 * TextViews, a RelativeLayout and a LinearLayoutCompat. Callers obtain it through the static
 * inflate or bind factories, which end in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_braravan_text_sheet. Because this class is abstract, these return a concrete
 * subclass. That subclass passes the located views into the protected constructor, where each is
 * assigned once.
 */
package com.braravan.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braravan.store.R;

/**
 * Binding for fragment_braravan_text_sheet: a title, a close button and a text.
 */
public abstract class FragmentBraravanTextSheetBinding extends ViewDataBinding {
  /**
   * close is an ImageView, and this class attaches no click handling to it.
   */
  @NonNull
  public final android.widget.ImageView close;

  /**
   * content and title are both TextViews, and this class sets no text on either.
   */
  @NonNull
  public final android.widget.TextView content;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat rootView;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.widget.RelativeLayout titleView;

  /**
   * View arguments come in alphabetical order of field name. Since content and title share a type,
   * swapping them would still compile.
   */
  protected FragmentBraravanTextSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView close,
      android.widget.TextView content,
      androidx.appcompat.widget.LinearLayoutCompat rootView,
      android.widget.TextView title,
      android.widget.RelativeLayout titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.content = content;
    this.rootView = rootView;
    this.title = title;
    this.titleView = titleView;
  }

  @NonNull
  public static FragmentBraravanTextSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentBraravanTextSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the layout is added under root. If false, root only supplies layout
    // parameters. A null root attaches nothing.
    return ViewDataBinding.<FragmentBraravanTextSheetBinding>inflateInternal(inflater, R.layout.fragment_braravan_text_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBraravanTextSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentBraravanTextSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The result is detached, so its root must be placed into a parent by the caller.
    return ViewDataBinding.<FragmentBraravanTextSheetBinding>inflateInternal(inflater, R.layout.fragment_braravan_text_sheet, null, false, component);
  }

  public static FragmentBraravanTextSheetBinding bind(@NonNull View view) {
    // Binds a view previously inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentBraravanTextSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding, and the cast narrows the ViewDataBinding result.
    return (FragmentBraravanTextSheetBinding)bind(component, view, R.layout.fragment_braravan_text_sheet);
  }
}
