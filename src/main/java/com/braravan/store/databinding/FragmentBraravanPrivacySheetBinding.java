/*
 * Declares the typed view holder for the privacy-sheet layout and the static ways to obtain it.
 * The inflate overloads build the view tree from R.layout.fragment_braravan_privacy_sheet and bind
 * it, while bind attaches to a tree that already exists. Both routes go through ViewDataBinding,
 * which returns the Impl subclass. That subclass passes every view to the protected constructor,
 * which stores them in the final fields. Overloads without a component argument use
 * DataBindingUtil's default component.
 */
package com.braravan.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braravan.store.R;

/**
 * Holds a final reference to each id'd view of fragment_braravan_privacy_sheet, filled from the
 * mapped view array. The layout declares no variables.
 */
public abstract class FragmentBraravanPrivacySheetBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clPrivacy;

    @NonNull
    public final ImageView close;

    @NonNull
    public final View confirmShadow;

    @NonNull
    public final ConstraintLayout containerView;

    @NonNull
    public final TextView content;

    @NonNull
    public final View contentGradient;

    /**
     * Each of rows 1 to 4 has an llItem container, an imState icon, a tvItemTitle and a tvItem
     * text, all numbered alike.
     */
    @NonNull
    public final ImageView imState1;

    @NonNull
    public final ImageView imState2;

    @NonNull
    public final ImageView imState3;

    @NonNull
    public final ImageView imState4;

    @NonNull
    public final LinearLayoutCompat llConfirm;

    @NonNull
    public final LinearLayout llItem1;

    @NonNull
    public final LinearLayout llItem2;

    @NonNull
    public final LinearLayout llItem3;

    @NonNull
    public final LinearLayout llItem4;

    @NonNull
    public final LinearLayoutCompat llPreferences;

    @NonNull
    public final LinearLayout llSeeMore;

    /**
     * The layout's outermost view, held in slot 0 by the subclass, so it is the same view as the
     * binding root.
     */
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final NestedScrollView scrollView;

    /**
     * Switches exist only for rows 2 to 4; row 1 has tvItem1Always and no switch.
     */
    @NonNull
    public final Switch switch2;

    @NonNull
    public final Switch switch3;

    @NonNull
    public final Switch switch4;

    @NonNull
    public final TextView title;

    @NonNull
    public final RelativeLayout titleView;

    @NonNull
    public final TextView tvAcceptAll;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvCustomiseCookies;

    @NonNull
    public final TextView tvItem1;

    @NonNull
    public final TextView tvItem1Always;

    @NonNull
    public final TextView tvItem2;

    @NonNull
    public final TextView tvItem3;

    @NonNull
    public final TextView tvItem4;

    @NonNull
    public final TextView tvItemTitle1;

    @NonNull
    public final TextView tvItemTitle2;

    @NonNull
    public final TextView tvItemTitle3;

    @NonNull
    public final TextView tvItemTitle4;

    @NonNull
    public final TextView tvManage;

    @NonNull
    public final TextView tvRejectAll;

    protected FragmentBraravanPrivacySheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
          ConstraintLayout clPrivacy, ImageView close, View confirmShadow, ConstraintLayout containerView,
          TextView content, View contentGradient, ImageView imState1, ImageView imState2, ImageView imState3,
          ImageView imState4, LinearLayoutCompat llConfirm, LinearLayout llItem1, LinearLayout llItem2,
          LinearLayout llItem3, LinearLayout llItem4, LinearLayoutCompat llPreferences, LinearLayout llSeeMore,
          LinearLayoutCompat rootView, NestedScrollView scrollView, Switch switch2, Switch switch3, Switch switch4,
          TextView title, RelativeLayout titleView, TextView tvAcceptAll, TextView tvConfirm,
          TextView tvCustomiseCookies, TextView tvItem1, TextView tvItem1Always, TextView tvItem2, TextView tvItem3,
          TextView tvItem4, TextView tvItemTitle1, TextView tvItemTitle2, TextView tvItemTitle3, TextView tvItemTitle4,
          TextView tvManage, TextView tvRejectAll) {
      super(_bindingComponent, _root, _localFieldCount);
      this.clPrivacy = clPrivacy;
    this.close = close;
      this.confirmShadow = confirmShadow;
    this.containerView = containerView;
      this.content = content;
      this.contentGradient = contentGradient;
    this.imState1 = imState1;
      this.imState2 = imState2;
    this.imState3 = imState3;
      this.imState4 = imState4;
    this.llConfirm = llConfirm;
      this.llItem1 = llItem1;
    this.llItem2 = llItem2;
      this.llItem3 = llItem3;
    this.llItem4 = llItem4;
      this.llPreferences = llPreferences;
    this.llSeeMore = llSeeMore;
      this.rootView = rootView;
    this.scrollView = scrollView;
      this.switch2 = switch2;
    this.switch3 = switch3;
      this.switch4 = switch4;
    this.title = title;
      this.titleView = titleView;
    this.tvAcceptAll = tvAcceptAll;
      this.tvConfirm = tvConfirm;
    this.tvCustomiseCookies = tvCustomiseCookies;
      this.tvItem1 = tvItem1;
    this.tvItem1Always = tvItem1Always;
      this.tvItem2 = tvItem2;
    this.tvItem3 = tvItem3;
      this.tvItem4 = tvItem4;
    this.tvItemTitle1 = tvItemTitle1;
      this.tvItemTitle2 = tvItemTitle2;
    this.tvItemTitle3 = tvItemTitle3;
      this.tvItemTitle4 = tvItemTitle4;
    this.tvManage = tvManage;
      this.tvRejectAll = tvRejectAll;
  }

  /**
   * Uses the default component. attachToRoot follows LayoutInflater: true adds the sheet to root,
   * while false uses root only to resolve layout parameters.
   */
  @NonNull
  public static FragmentBraravanPrivacySheetBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBraravanPrivacySheetBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding happen in one call. The returned object is the instance whose fields
    // the subclass constructor filled.
    return ViewDataBinding.<FragmentBraravanPrivacySheetBinding>inflateInternal(inflater, R.layout.fragment_braravan_privacy_sheet, root, attachToRoot, component);
  }

  /**
   * Without a parent, the root view's layout attributes are not resolved against a container and
   * nothing is attached.
   */
  @NonNull
  public static FragmentBraravanPrivacySheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBraravanPrivacySheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false mirror the parentless overload above.
    return ViewDataBinding.<FragmentBraravanPrivacySheetBinding>inflateInternal(inflater, R.layout.fragment_braravan_privacy_sheet, null, false, component);
  }

  /**
   * Meant for a view inflated from fragment_braravan_privacy_sheet; the cast in the overload below
   * depends on that.
   */
  public static FragmentBraravanPrivacySheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBraravanPrivacySheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentBraravanPrivacySheetBinding)bind(component, view, R.layout.fragment_braravan_privacy_sheet);
  }
}
