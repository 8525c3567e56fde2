/*
 * Declares the data-binding holder for the item_collect layout, exposing nine views as final
 * fields. The abstract class holds the fields and static entry points, while a concrete subclass
 * fills them. inflate delegates to ViewDataBinding.inflateInternal and bind to
 * ViewDataBinding.bind, each keyed by R.layout.item_collect, and the library returns the concrete
 * binding for that layout. The overloads without a component argument pass null for it.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

import com.solnevik.bdlockscreen.R;

public abstract class ItemCollectBinding extends ViewDataBinding {
  @NonNull
  public final ImageFilterView ivBang;

  @NonNull
  public final ImageFilterView ivBg;

  @NonNull
  public final ImageView ivClock;

  @NonNull
  public final ImageView ivLockscreen;

  @NonNull
  public final ImageFilterView ivTheme;

  @NonNull
  public final View spacer;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUse;

  @NonNull
  public final TextView tvUseNum;

  /**
   * Receives the views already resolved by the subclass; _localFieldCount is handed to
   * ViewDataBinding as the number of observable local fields it tracks.
   */
  public ItemCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageFilterView ivBang, ImageFilterView ivBg, ImageView ivClock, ImageView ivLockscreen,
      ImageFilterView ivTheme, View spacer, TextView tvName, TextView tvUse, TextView tvUseNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBang = ivBang;
    this.ivBg = ivBg;
    this.ivClock = ivClock;
    this.ivLockscreen = ivLockscreen;
    this.ivTheme = ivTheme;
    this.spacer = spacer;
    this.tvName = tvName;
    this.tvUse = tvUse;
    this.tvUseNum = tvUseNum;
  }

  @NonNull
  public static ItemCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes a null component, so no custom binding component is supplied.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ItemCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates the layout and creates the concrete binding in one step, attaching to
    // root only when attachToRoot is true.
    return ViewDataBinding.<ItemCollectBinding>inflateInternal(inflater, R.layout.item_collect, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no component, leaving the root detached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ItemCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates without a parent and without attaching.
    return ViewDataBinding.<ItemCollectBinding>inflateInternal(inflater, R.layout.item_collect, null, false, component);
  }

  public static ItemCollectBinding bind(@NonNull View view) {
    // Supplies a null component to the full overload.
    return bind(view, null);
  }

  @Deprecated
  public static ItemCollectBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to ItemCollectBinding, so the view must come from the item_collect
    // layout.
    return (ItemCollectBinding)bind(component, view, R.layout.item_collect);
  }
}
