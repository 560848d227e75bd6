/*
 * Declares the typed binding for the dialog_marketing_banner layout, which exposes nineteen of its
 * views as public fields and declares no data variables. The subclass looks the views up by id and
 * passes them to the constructor. Callers fill those views directly, since the binding pass
 * changes none of them. The static inflate and bind overloads either create the view tree from the
 * layout or wrap one already built, and the non-deprecated ones use DataBindingUtil's default
 * component.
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

public abstract class DialogMarketingBannerBinding extends ViewDataBinding {
  /**
   * The subclass fills this from bindings[16], the view with id banner_image.
   */
  @NonNull
  public final android.widget.ImageView bannerImage;

  /**
   * Filled from bindings[1], the view with id bgImage.
   */
  @NonNull
  public final android.widget.ImageView bgImage;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clIcons;

  /**
   * Filled from bindings[17], the view with id continue_btn; no click listener is attached here.
   */
  @NonNull
  public final android.widget.TextView continueBtn;

  @NonNull
  public final android.widget.TextView desc;

  @NonNull
  public final android.widget.ImageView icon1;

  @NonNull
  public final android.widget.ImageView icon2;

  @NonNull
  public final android.widget.TextView iconContent1;

  @NonNull
  public final android.widget.TextView iconContent2;

  /**
   * Filled from bindings[15], the view with id icon_flow.
   */
  @NonNull
  public final androidx.constraintlayout.helper.widget.Flow iconFlow;

  /**
   * Declared as a plain View; it is filled from bindings[10], the view with id icon_sp.
   */
  @NonNull
  public final android.view.View iconSp;

  @NonNull
  public final android.widget.TextView iconTitle1;

  @NonNull
  public final android.widget.TextView iconTitle2;

  /**
   * Filled from bindings[19], the view with id imgClose; no click listener is attached here.
   */
  @NonNull
  public final android.widget.ImageView imgClose;

  /**
   * Filled from bindings[4], the view with id ll_content.
   */
  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat llContent;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat llIcon1;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat llIcon2;

  @NonNull
  public final android.widget.TextView subTitle;

  /**
   * Filled from bindings[2], the view with id title; subTitle above comes from bindings[3].
   */
  @NonNull
  public final android.widget.TextView title;

  protected DialogMarketingBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.ImageView bannerImage, android.widget.ImageView bgImage,
      androidx.constraintlayout.widget.ConstraintLayout clIcons, android.widget.TextView continueBtn,
      android.widget.TextView desc, android.widget.ImageView icon1, android.widget.ImageView icon2,
      android.widget.TextView iconContent1, android.widget.TextView iconContent2,
      androidx.constraintlayout.helper.widget.Flow iconFlow, android.view.View iconSp,
      android.widget.TextView iconTitle1, android.widget.TextView iconTitle2,
      android.widget.ImageView imgClose, androidx.appcompat.widget.LinearLayoutCompat llContent,
      androidx.appcompat.widget.LinearLayoutCompat llIcon1,
      androidx.appcompat.widget.LinearLayoutCompat llIcon2, android.widget.TextView subTitle,
      android.widget.TextView title) {
    // The subclass passes 0 for _localFieldCount because nothing in this layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImage = bannerImage;
    this.bgImage = bgImage;
    this.clIcons = clIcons;
    this.continueBtn = continueBtn;
    this.desc = desc;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.iconContent1 = iconContent1;
    this.iconContent2 = iconContent2;
    this.iconFlow = iconFlow;
    this.iconSp = iconSp;
    this.iconTitle1 = iconTitle1;
    this.iconTitle2 = iconTitle2;
    this.imgClose = imgClose;
    this.llContent = llContent;
    this.llIcon1 = llIcon1;
    this.llIcon2 = llIcon2;
    this.subTitle = subTitle;
    this.title = title;
  }

  @NonNull
  public static DialogMarketingBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMarketingBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false only uses root for layout
    // parameters.
    return ViewDataBinding.<DialogMarketingBannerBinding>inflateInternal(inflater, R.layout.dialog_marketing_banner, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMarketingBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller adds getRoot() to its own container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMarketingBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogMarketingBannerBinding>inflateInternal(inflater, R.layout.dialog_marketing_banner, null, false, component);
  }

  @NonNull
  public static DialogMarketingBannerBinding bind(@NonNull View view) {
    // Wraps views that already exist; the cast below holds only for a view inflated from
    // dialog_marketing_banner.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMarketingBannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogMarketingBannerBinding)bind(component, view, R.layout.dialog_marketing_banner);
  }
}
