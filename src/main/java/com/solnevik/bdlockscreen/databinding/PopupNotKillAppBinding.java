/*
 * Binds eleven required children of the popup_not_kill_app layout, whose root is a LinearLayout,
 * to public final fields. These are an image view, a RadioGroup, four RadioButtons, a
 * LinearLayout, two text views, a ViewPager2 and a RecyclerView. The inflate overloads inflate the
 * layout detached and pass the root to bind. bind looks up each id in a fixed order and throws for
 * the first one it does not find. The binding only groups the views: it attaches no listeners and
 * does not connect vp to vpIndicator.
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

public final class PopupNotKillAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  /**
   * The four RadioButton fields are found by id anywhere under the root, independently of
   * radioGroup; bind does not check that they are its children.
   */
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
   * Private, so each field is set only from views that bind has already checked for null.
   */
  private PopupNotKillAppBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull RadioButton huawei, @NonNull RadioButton oppo, @NonNull RadioGroup radioGroup,
      @NonNull LinearLayout toSetting, @NonNull TextView tvDesc, @NonNull TextView tvTitle,
      @NonNull RadioButton vivo, @NonNull ViewPager2 vp, @NonNull RecyclerView vpIndicator,
      @NonNull RadioButton xiaomi) {
    this.rootView = rootView;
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
  public static PopupNotKillAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated detached; addView is called only when attachToParent is true, and then
   * parent must be non-null.
   */
  @NonNull
  public static PopupNotKillAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_not_kill_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupNotKillAppBinding bind(@NonNull View rootView) {
    // Set before each lookup; after a break it is the id that returned null, which the exception
    // reports.
    int id;
    // Lookups run in alphabetical order of id name. With several views missing, the message names
    // the earliest in this sequence, for example close before tv_title.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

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
      // Returned as found; this class sets no adapter on vp or vpIndicator.
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      id = R.id.vp_indicator;
      RecyclerView vpIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vpIndicator == null) {
        break missingId;
      }

      id = R.id.xiaomi;
      RadioButton xiaomi = ViewBindings.findChildViewById(rootView, id);
      if (xiaomi == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a LinearLayout.
      return new PopupNotKillAppBinding((LinearLayout) rootView, close, huawei, oppo, radioGroup,
          toSetting, tvDesc, tvTitle, vivo, vp, vpIndicator, xiaomi);
    }
    // Only reached by a break; the numeric id becomes a resource name so the message identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
