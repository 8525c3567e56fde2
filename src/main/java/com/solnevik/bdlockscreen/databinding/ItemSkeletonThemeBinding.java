/*
 * Abstract data-binding class for item_skeleton_theme, exposing two images and three text views.
 * Every public factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind, called
 * with the item_skeleton_theme layout id. The library then builds the concrete subclass, which
 * fills the five fields from the tree. The non-deprecated overloads pass a null component.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.solnevik.bdlockscreen.R;

public abstract class ItemSkeletonThemeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivTheme;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUse;

  @NonNull
  public final TextView tvUseNum;

  /**
   * Argument order matters: tvUse comes before tvUseNum, so the subclass must pass views in this
   * order rather than in layout-slot order.
   */
  public ItemSkeletonThemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBg, ImageView ivTheme, TextView tvName, TextView tvUse, TextView tvUseNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivTheme = ivTheme;
    this.tvName = tvName;
    this.tvUse = tvUse;
    this.tvUseNum = tvUseNum;
  }

  @NonNull
  public static ItemSkeletonThemeBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static ItemSkeletonThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // Forwards to the four-argument overload with a null component. The parent, if given, supplies
    // layout params, and the view is attached to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ItemSkeletonThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSkeletonThemeBinding>inflateInternal(inflater, R.layout.item_skeleton_theme, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSkeletonThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSkeletonThemeBinding>inflateInternal(inflater, R.layout.item_skeleton_theme, null, false, component);
  }

  @NonNull
  public static ItemSkeletonThemeBinding bind(@NonNull View view) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static ItemSkeletonThemeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view; the result is
    // cast to this abstract type.
    return (ItemSkeletonThemeBinding) ViewDataBinding.bind(component, view, R.layout.item_skeleton_theme);
  }
}
