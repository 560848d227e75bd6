/*
 * Holds typed references to the views of the inc_braravan_com_header layout, so callers can reach
 * them without findViewById, and offers static factories that either inflate that layout or wrap a
 * view tree that already exists. The overloads that take no component fill in DataBindingUtil's
 * default component. They then forward to the overloads that take one, which pass
 * R.layout.inc_braravan_com_header to ViewDataBinding.inflateInternal or bind. A concrete subclass
 * hands every view to the protected constructor, and because the fields are final they are set
 * once and never change for the life of the binding. No bindable variables are declared here, so
 * the class carries views only.
 */
package com.braravan.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.braravan.store.R;
import com.braravan.store.widgets.ClearEditText;

public abstract class IncBraravanComHeaderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout chatLayout;

  @NonNull
  public final RelativeLayout containNormalTitleLayout;

  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final ImageView imLogo;

  @NonNull
  public final ImageView imLogoPlaceHolder;

  @NonNull
  public final ImageView imgChatAvatar;

  @NonNull
  public final ImageView imgGoBack;

  @NonNull
  public final ImageView imgRightIcon1;

  @NonNull
  public final ImageView imgRightIcon2;

  @NonNull
  public final ImageView ivQrScan;

  @NonNull
  public final LinearLayoutCompat layoutLocationSetting;

  @NonNull
  public final LinearLayoutCompat layoutLocationSettingContain;

  @NonNull
  public final LinearLayout llActions;

  @NonNull
  public final LinearLayoutCompat logoLayout;

  @NonNull
  public final RelativeLayout logoSearchLayout;

  @NonNull
  public final ImageView normalTitleBack;

  /**
   * The outermost RelativeLayout of the layout. The subclass fills it from slot 0 of its binding
   * array, which is the binding root itself.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout searchInputBoxLayout;

  @NonNull
  public final LinearLayoutCompat searchLayout;

  @NonNull
  public final Space spaceChatTop;

  /**
   * Unlike the other three Space fields, this one is the platform android.widget.Space and not
   * androidx.legacy.widget.Space. Code that handles all four spacers together cannot treat them as
   * one type.
   */
  @NonNull
  public final android.widget.Space spaceHideBack;

  @NonNull
  public final Space spaceStatusBarTop;

  @NonNull
  public final Space spaceStatusBarTopExtra;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvInterceptClick;

  @NonNull
  public final AppCompatTextView tvLocationDelivery;

  @NonNull
  public final TextView tvNormalTitle;

  /**
   * Each argument is stored as is, so callers must pass the views in exactly this order. Many
   * neighbouring parameters share a type (eight are ImageView), so a swapped pair still compiles
   * but wires the wrong view to the field. _localFieldCount is the number of observable fields the
   * subclass watches, and the subclass passes 0.
   */
  protected IncBraravanComHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout chatLayout, RelativeLayout containNormalTitleLayout, ClearEditText etSearch,
      ImageView imLogo, ImageView imLogoPlaceHolder, ImageView imgChatAvatar, ImageView imgGoBack,
      ImageView imgRightIcon1, ImageView imgRightIcon2, ImageView ivQrScan,
      LinearLayoutCompat layoutLocationSetting, LinearLayoutCompat layoutLocationSettingContain,
      LinearLayout llActions, LinearLayoutCompat logoLayout, RelativeLayout logoSearchLayout,
      ImageView normalTitleBack, RelativeLayout rootView, FrameLayout searchInputBoxLayout,
      LinearLayoutCompat searchLayout, Space spaceChatTop, android.widget.Space spaceHideBack,
      Space spaceStatusBarTop, Space spaceStatusBarTopExtra, AppCompatTextView tvCancel,
      TextView tvChat, TextView tvInterceptClick, AppCompatTextView tvLocationDelivery,
      TextView tvNormalTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatLayout = chatLayout;
    this.containNormalTitleLayout = containNormalTitleLayout;
    this.etSearch = etSearch;
    this.imLogo = imLogo;
    this.imLogoPlaceHolder = imLogoPlaceHolder;
    this.imgChatAvatar = imgChatAvatar;
    this.imgGoBack = imgGoBack;
    this.imgRightIcon1 = imgRightIcon1;
    this.imgRightIcon2 = imgRightIcon2;
    this.ivQrScan = ivQrScan;
    this.layoutLocationSetting = layoutLocationSetting;
    this.layoutLocationSettingContain = layoutLocationSettingContain;
    this.llActions = llActions;
    this.logoLayout = logoLayout;
    this.logoSearchLayout = logoSearchLayout;
    this.normalTitleBack = normalTitleBack;
    this.rootView = rootView;
    this.searchInputBoxLayout = searchInputBoxLayout;
    this.searchLayout = searchLayout;
    this.spaceChatTop = spaceChatTop;
    this.spaceHideBack = spaceHideBack;
    this.spaceStatusBarTop = spaceStatusBarTop;
    this.spaceStatusBarTopExtra = spaceStatusBarTopExtra;
    this.tvCancel = tvCancel;
    this.tvChat = tvChat;
    this.tvInterceptClick = tvInterceptClick;
    this.tvLocationDelivery = tvLocationDelivery;
    this.tvNormalTitle = tvNormalTitle;
  }

  /**
   * With attachToRoot true the new tree is added to root. With false, root only supplies layout
   * parameters. The component comes from DataBindingUtil.getDefaultComponent, which is null unless
   * one has been set.
   */
  @NonNull
  public static IncBraravanComHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Supplies this class's layout id to inflateInternal, which inflates the layout and returns the
   * binding typed as this class. The component, when not null, is the source of custom binding
   * adapters.
   */
  @Deprecated
  @NonNull
  public static IncBraravanComHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncBraravanComHeaderBinding>inflateInternal(inflater, R.layout.inc_braravan_com_header, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the returned root has no parent layout
   * parameters until the caller adds it somewhere.
   */
  @NonNull
  public static IncBraravanComHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload that takes a parent, but with the parent fixed to null and attachToRoot
   * fixed to false.
   */
  @Deprecated
  @NonNull
  public static IncBraravanComHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncBraravanComHeaderBinding>inflateInternal(inflater, R.layout.inc_braravan_com_header, null, false, component);
  }

  /**
   * Wraps a view tree that is already inflated instead of building a new one, for example a tree
   * inflated elsewhere. The view passed in must be the root of an inc_braravan_com_header tree.
   */
  public static IncBraravanComHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncBraravanComHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inc_braravan_com_header tree. The cast relies on the layout id
    // matching this binding type.
    return (IncBraravanComHeaderBinding)bind(component, view, R.layout.inc_braravan_com_header);
  }
}
