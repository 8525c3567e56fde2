/*
 * Declares the data-binding holder for item_idol_msg_type_new, with typed fields for its seven
 * child views. Building the view hierarchy and filling the fields is delegated to ViewDataBinding.
 * Every inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with this layout's id. The forms without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so all entry points share that one path.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnevik.bdlockscreen.R;

public abstract class ItemIdolMsgTypeNewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final LinearLayout msgPopLl;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewEdit;

  /**
   * Hands the component, root and count of observed fields to ViewDataBinding, then keeps the
   * child views supplied by the concrete subclass.
   */
  public ItemIdolMsgTypeNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBg, ImageView ivEdit, LinearLayout msgPopLl, TextView tvIndex, TextView tvSecond,
      TextView tvTitle, View viewEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivEdit = ivEdit;
    this.msgPopLl = msgPopLl;
    this.tvIndex = tvIndex;
    this.tvSecond = tvSecond;
    this.tvTitle = tvTitle;
    this.viewEdit = viewEdit;
  }

  @NonNull
  public static ItemIdolMsgTypeNewBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form gives no parent, so it is the no-parent, no-attach path with the
    // default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemIdolMsgTypeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIdolMsgTypeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths meet here. inflateInternal inflates this layout id and returns the binding
    // matching it, cast to this type.
    return ViewDataBinding.<ItemIdolMsgTypeNewBinding>inflateInternal(inflater, R.layout.item_idol_msg_type_new, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemIdolMsgTypeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above without a parent, so the root is not attached and gets no parent layout
    // params.
    return ViewDataBinding.<ItemIdolMsgTypeNewBinding>inflateInternal(inflater, R.layout.item_idol_msg_type_new, null, false, component);
  }

  public static ItemIdolMsgTypeNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIdolMsgTypeNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind picks the binding for the given layout id. The cast assumes view was
    // inflated from item_idol_msg_type_new.
    return (ItemIdolMsgTypeNewBinding)bind(component, view, R.layout.item_idol_msg_type_new);
  }
}
