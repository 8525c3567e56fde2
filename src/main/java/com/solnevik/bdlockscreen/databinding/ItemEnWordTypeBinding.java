/*
 * Declares the data-binding type for item_en_word_type: it holds the layout's six views and offers
 * static inflate and bind entry points. Unlike the plain view bindings beside it, creation goes
 * through ViewDataBinding, which is given the layout id and returns the concrete implementation
 * for that layout.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnevik.bdlockscreen.R;

public abstract class ItemEnWordTypeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final TextView tvPersonNum;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWordNum;

  /**
   * Subclasses pass in the resolved views. _localFieldCount is the number of observable fields the
   * binding tracks, and the implementation passes zero.
   */
  public ItemEnWordTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover, ConstraintLayout layoutContent, TextView tvPersonNum, TextView tvSubtitle,
      TextView tvTitle, TextView tvWordNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.layoutContent = layoutContent;
    this.tvPersonNum = tvPersonNum;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.tvWordNum = tvWordNum;
  }

  @NonNull
  public static ItemEnWordTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-argument forms use the default DataBindingComponent and forward to the deprecated
    // overloads that take a component explicitly.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEnWordTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemEnWordTypeBinding>inflateInternal(inflater, R.layout.item_en_word_type, null, false, component);
  }

  @NonNull
  public static ItemEnWordTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEnWordTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEnWordTypeBinding>inflateInternal(inflater, R.layout.item_en_word_type, root, attachToRoot, component);
  }

  public static ItemEnWordTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEnWordTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // This delegates to ViewDataBinding's bind with this layout id. The cast assumes the view was
    // inflated from item_en_word_type.
    return (ItemEnWordTypeBinding)bind(component, view, R.layout.item_en_word_type);
  }
}
