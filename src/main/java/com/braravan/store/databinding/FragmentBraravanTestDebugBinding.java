/*
 * Gives typed access to the 24 id-marked views of fragment_braravan_test_debug. These are 17
 * buttons, three text views, two edit texts, a spinner and a SmartRefreshLayout. The static
 * inflate and bind factories all end in ViewDataBinding.inflateInternal or bind with this layout's
 * id. Because the class is abstract, the object they return is a concrete subclass, which passes
 * the located views to the protected constructor. The fields are final and assigned once there,
 * and no variables are declared, so the binding holds no data of its own.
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
 * Binding for fragment_braravan_test_debug: the debug screen, every control set up by TestDebugFragment.
 */
public abstract class FragmentBraravanTestDebugBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnBaseSimpleWebView;

  @NonNull
  public final android.widget.Button btnGetLangConfig;

  /**
   * Declared as TextView, not Button, so only TextView members are available through this field.
   */
  @NonNull
  public final android.widget.TextView btnLangResource;

  @NonNull
  public final android.widget.Button btnNormal;

  @NonNull
  public final android.widget.Button btnOpenLink;

  @NonNull
  public final android.widget.Button btnStartFlutterContainer;

  @NonNull
  public final android.widget.Button btnStartFlutterTest;

  @NonNull
  public final android.widget.Button btnTestWebView;

  @NonNull
  public final android.widget.Button btnTran;

  @NonNull
  public final android.widget.Button btnTxtFacebookTwitter;

  @NonNull
  public final android.widget.Button btnTxtPinterest;

  @NonNull
  public final android.widget.Button btnTxtShareTwitter;

  @NonNull
  public final android.widget.Button btnUserAgent;

  @NonNull
  public final android.widget.Button btnVip;

  @NonNull
  public final android.widget.Button changePre;

  @NonNull
  public final android.widget.Button changeRelease;

  @NonNull
  public final android.widget.Button changeTest;

  /**
   * currentEnv and version are plain TextViews, and nothing in this class sets their text.
   */
  @NonNull
  public final android.widget.TextView currentEnv;

  /**
   * etLink and etUserAgent are EditTexts, and reading what was typed goes through getText(), which
   * returns an Editable.
   */
  @NonNull
  public final android.widget.EditText etLink;

  @NonNull
  public final android.widget.EditText etUserAgent;

  /**
   * A Spinner shows no items until an adapter is set on it, and this class sets none.
   */
  @NonNull
  public final android.widget.Spinner spinner;

  /**
   * This is a SmartRefreshLayout from the scwang library, and this class registers no refresh
   * listener on it.
   */
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout srlRefresh;

  @NonNull
  public final android.widget.Button testBtnTmp;

  @NonNull
  public final android.widget.TextView version;

  /**
   * Parameters are in alphabetical order of field name, and each is stored unchanged. Many share
   * the Button type, so a subclass that swapped two of them would still compile and silently bind
   * the wrong view.
   */
  protected FragmentBraravanTestDebugBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnBaseSimpleWebView,
      android.widget.Button btnGetLangConfig,
      android.widget.TextView btnLangResource,
      android.widget.Button btnNormal,
      android.widget.Button btnOpenLink,
      android.widget.Button btnStartFlutterContainer,
      android.widget.Button btnStartFlutterTest,
      android.widget.Button btnTestWebView,
      android.widget.Button btnTran,
      android.widget.Button btnTxtFacebookTwitter,
      android.widget.Button btnTxtPinterest,
      android.widget.Button btnTxtShareTwitter,
      android.widget.Button btnUserAgent,
      android.widget.Button btnVip,
      android.widget.Button changePre,
      android.widget.Button changeRelease,
      android.widget.Button changeTest,
      android.widget.TextView currentEnv,
      android.widget.EditText etLink,
      android.widget.EditText etUserAgent,
      android.widget.Spinner spinner,
      com.scwang.smart.refresh.layout.SmartRefreshLayout srlRefresh,
      android.widget.Button testBtnTmp,
      android.widget.TextView version) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBaseSimpleWebView = btnBaseSimpleWebView;
    this.btnGetLangConfig = btnGetLangConfig;
    this.btnLangResource = btnLangResource;
    this.btnNormal = btnNormal;
    this.btnOpenLink = btnOpenLink;
    this.btnStartFlutterContainer = btnStartFlutterContainer;
    this.btnStartFlutterTest = btnStartFlutterTest;
    this.btnTestWebView = btnTestWebView;
    this.btnTran = btnTran;
    this.btnTxtFacebookTwitter = btnTxtFacebookTwitter;
    this.btnTxtPinterest = btnTxtPinterest;
    this.btnTxtShareTwitter = btnTxtShareTwitter;
    this.btnUserAgent = btnUserAgent;
    this.btnVip = btnVip;
    this.changePre = changePre;
    this.changeRelease = changeRelease;
    this.changeTest = changeTest;
    this.currentEnv = currentEnv;
    this.etLink = etLink;
    this.etUserAgent = etUserAgent;
    this.spinner = spinner;
    this.srlRefresh = srlRefresh;
    this.testBtnTmp = testBtnTmp;
    this.version = version;
  }

  @NonNull
  public static FragmentBraravanTestDebugBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentBraravanTestDebugBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the new layout becomes a child of root. If false, root only shapes
    // its layout parameters. A null root attaches nothing.
    return ViewDataBinding.<FragmentBraravanTestDebugBinding>inflateInternal(inflater, R.layout.fragment_braravan_test_debug, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBraravanTestDebugBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentBraravanTestDebugBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a detached view tree, so the caller must add getRoot() to a parent before it shows.
    return ViewDataBinding.<FragmentBraravanTestDebugBinding>inflateInternal(inflater, R.layout.fragment_braravan_test_debug, null, false, component);
  }

  public static FragmentBraravanTestDebugBinding bind(@NonNull View view) {
    // For a view inflated from this layout earlier, so its views can be reached through the
    // fields.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentBraravanTestDebugBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding to build. The cast narrows the returned ViewDataBinding to
    // this type.
    return (FragmentBraravanTestDebugBinding)bind(component, view, R.layout.fragment_braravan_test_debug);
  }
}
