/*
 * Abstract data-binding class for the item_preview layout, exposing its single ThemeView child.
 * Every inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind,
 * called with the item_preview layout id. The library then builds the concrete subclass that fills
 * themeView, so callers get instances through these factories rather than a constructor.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.solnevik.bdlockscreen.R;
import com.solnevik.bdlockscreen.base.ThemeView;

public abstract class ItemPreviewBinding extends ViewDataBinding {
  @NonNull
  public final ThemeView themeView;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the concrete
   * subclass passes 0.
   */
  public ItemPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ThemeView themeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.themeView = themeView;
  }

  @NonNull
  public static ItemPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // Delegates to the deprecated two-argument overload with a null component, which inflates with
    // no parent and does not attach.
    return inflate(inflater, null);
  }

  @NonNull
  public static ItemPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ItemPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPreviewBinding>inflateInternal(inflater, R.layout.item_preview, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPreviewBinding>inflateInternal(inflater, R.layout.item_preview, null, false, component);
  }

  @NonNull
  public static ItemPreviewBinding bind(@NonNull View view) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static ItemPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library pick the binding class for this view; the cast relies on that
    // class being a subclass of this one.
    return (ItemPreviewBinding) ViewDataBinding.bind(component, view, R.layout.item_preview);
  }
}
