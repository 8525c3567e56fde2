/*
 * Ties the views of the activity_auto_run layout, whose root is a LinearLayout, to twelve typed
 * fields. The inflate methods inflate the layout and pass the root to bind. bind checks each child
 * id in order and throws at the first missing one. Once built, an instance only holds the
 * references.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.solnevik.bdlockscreen.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ActivityAutoRunBinding implements ViewBinding {
  /**
   * The object passed to bind, cast to LinearLayout. It is distinct from toSetting, which is a
   * LinearLayout found under it by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSetting;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RadioButton huawei;

  @NonNull
  public final RadioButton oppo;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final LinearLayout toSetting;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RadioButton vivo;

  @NonNull
  public final ViewPager2 vp;

  @NonNull
  public final RecyclerView vpIndicator;

  @NonNull
  public final RadioButton xiaomi;

  /**
   * Private, so instances come only from bind with all twelve children non-null.
   */
  private ActivityAutoRunBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSetting,
      @NonNull ImageView close, @NonNull RadioButton huawei, @NonNull RadioButton oppo,
      @NonNull RadioGroup radioGroup, @NonNull LinearLayout toSetting, @NonNull TextView tvDesc,
      @NonNull TextView tvTitle, @NonNull RadioButton vivo, @NonNull ViewPager2 vp,
      @NonNull RecyclerView vpIndicator, @NonNull RadioButton xiaomi) {
    this.rootView = rootView;
    this.btnSetting = btnSetting;
    this.close = close;
    this.huawei = huawei;
    this.oppo = oppo;
    this.radioGroup = radioGroup;
    this.toSetting = toSetting;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.vivo = vivo;
    this.vp = vp;
    this.vpIndicator = vpIndicator;
    this.xiaomi = xiaomi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAutoRunBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached, and the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAutoRunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, a non-null parent still shapes the root's layout params but never
    // receives the view.
    View root = inflater.inflate(R.layout.activity_auto_run, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAutoRunBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // The lookups below follow the field order. The error names only the first id that is not
    // found.
    missingId: {
      id = R.id.btn_setting;
      TextView btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // Each radio button is looked up from the root by its own id, not through radioGroup, so a
      // missing button fails bind even if radioGroup was found.
      id = R.id.huawei;
      RadioButton huawei = ViewBindings.findChildViewById(rootView, id);
      if (huawei == null) {
        break missingId;
      }

      id = R.id.oppo;
      RadioButton oppo = ViewBindings.findChildViewById(rootView, id);
      if (oppo == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.toSetting;
      LinearLayout toSetting = ViewBindings.findChildViewById(rootView, id);
      if (toSetting == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vivo;
      RadioButton vivo = ViewBindings.findChildViewById(rootView, id);
      if (vivo == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      id = R.id.vp_indicator;
      // Typed as RecyclerView and only handed over. bind sets no adapter on it or on vp.
      RecyclerView vpIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vpIndicator == null) {
        break missingId;
      }

      id = R.id.xiaomi;
      RadioButton xiaomi = ViewBindings.findChildViewById(rootView, id);
      if (xiaomi == null) {
        break missingId;
      }

      // Casting requires the layout's top view to be a LinearLayout, or this throws
      // ClassCastException.
      return new ActivityAutoRunBinding((LinearLayout) rootView, btnSetting, close, huawei, oppo,
          radioGroup, toSetting, tvDesc, tvTitle, vivo, vp, vpIndicator, xiaomi);
    }
    // If tv_desc were missing, id still holds R.id.tv_desc here, and the message ends with its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
