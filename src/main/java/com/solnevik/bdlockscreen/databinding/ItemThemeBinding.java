/*
 * Declares the data-binding type for item_theme, exposing eleven views as final fields that a
 * subclass supplies through the constructor. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout, and every bind overload ends in
 * ViewDataBinding.bind. The shorter forms fill in DataBindingUtil's default component. Callers get
 * back this abstract type, while the concrete instance comes from the data binding library.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnevik.bdlockscreen.R;

public abstract class ItemThemeBinding extends ViewDataBinding {
  @NonNull
  public final ImageFilterView ivBang;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClock;

  @NonNull
  public final ImageView ivLockscreen;

  @NonNull
  public final ImageFilterView ivTheme;

  @NonNull
  public final ImageView ivUse;

  @NonNull
  public final ConstraintLayout llCenter;

  @NonNull
  public final Space spacer;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUse;

  @NonNull
  public final TextView tvUseNum;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields tracked, and the
   * view arguments are stored as given.
   */
  public ItemThemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageFilterView ivBang, ImageView ivBg, ImageView ivClock, ImageView ivLockscreen,
      ImageFilterView ivTheme, ImageView ivUse, ConstraintLayout llCenter, Space spacer,
      TextView tvName, TextView tvUse, TextView tvUseNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBang = ivBang;
    this.ivBg = ivBg;
    this.ivClock = ivClock;
    this.ivLockscreen = ivLockscreen;
    this.ivTheme = ivTheme;
    this.ivUse = ivUse;
    this.llCenter = llCenter;
    this.spacer = spacer;
    this.tvName = tvName;
    this.tvUse = tvUse;
    this.tvUseNum = tvUseNum;
  }

  @NonNull
  public static ItemThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes only the default component, so the layout is inflated with no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules: the layout is added to root only when
    // attachToRoot is true, and otherwise root at most supplies layout params.
    return ViewDataBinding.<ItemThemeBinding>inflateInternal(inflater, R.layout.item_theme, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemThemeBinding>inflateInternal(inflater, R.layout.item_theme, null, false, component);
  }

  public static ItemThemeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemThemeBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned ViewDataBinding is cast to this type, so view must be the root of an item_theme
    // layout.
    return (ItemThemeBinding)bind(component, view, R.layout.item_theme);
  }
}
