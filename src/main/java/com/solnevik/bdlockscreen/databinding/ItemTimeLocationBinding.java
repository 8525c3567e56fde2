/*
 * Declares the data-binding type for item_time_location, with two ImageViews and a TextView as
 * final fields set by a subclass through the constructor. Each inflate overload ends in
 * ViewDataBinding.inflateInternal for this layout, and each bind overload ends in
 * ViewDataBinding.bind. The shorter forms pass DataBindingUtil's default component.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnevik.bdlockscreen.R;

public abstract class ItemTimeLocationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvTitle;

  public ItemTimeLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBg, ImageView ivCheck, TextView tvTitle) {
    // The field count goes to ViewDataBinding, and the three views are stored as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivCheck = ivCheck;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemTimeLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTimeLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTimeLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is added to root only when attachToRoot is true; otherwise root, if given, only
    // supplies layout params.
    return ViewDataBinding.<ItemTimeLocationBinding>inflateInternal(inflater, R.layout.item_time_location, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemTimeLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTimeLocationBinding>inflateInternal(inflater, R.layout.item_time_location, null, false, component);
  }

  public static ItemTimeLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTimeLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_time_location layout.
    return (ItemTimeLocationBinding)bind(component, view, R.layout.item_time_location);
  }
}
