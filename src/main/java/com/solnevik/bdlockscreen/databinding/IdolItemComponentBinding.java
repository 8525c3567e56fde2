/*
 * Holds typed references to the nine views of the idol_item_component layout so callers reach them
 * without repeated lookups. Both inflate overloads end in bind, and a caller that already has an
 * inflated root can call bind directly. bind searches for each child id in a fixed order and
 * builds the holder only when every view is found. The first id that is missing stops the search
 * and is named in a NullPointerException. The root must be a LinearLayout, because bind casts it
 * to one.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import com.solnevik.bdlockscreen.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class IdolItemComponentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. Once bind returns, this field and every public
   * view field are final and non-null.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat componentSwitch;

  @NonNull
  public final SwitchCompat componentSwitch1;

  @NonNull
  public final RelativeLayout contentLl;

  @NonNull
  public final RelativeLayout contentLl1;

  @NonNull
  public final TextView indexTv;

  @NonNull
  public final LinearLayout starLineLl;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvName;

  private IdolItemComponentBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat componentSwitch, @NonNull SwitchCompat componentSwitch1,
      @NonNull RelativeLayout contentLl, @NonNull RelativeLayout contentLl1,
      @NonNull TextView indexTv, @NonNull LinearLayout starLineLl, @NonNull TextView tvContent,
      @NonNull TextView tvContent1, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.componentSwitch = componentSwitch;
    this.componentSwitch1 = componentSwitch1;
    this.contentLl = contentLl;
    this.contentLl1 = contentLl1;
    this.indexTv = indexTv;
    this.starLineLl = starLineLl;
    this.tvContent = tvContent;
    this.tvContent1 = tvContent1;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IdolItemComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached, so no parent layout params are applied
    // to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdolItemComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent. The parent, when given, only supplies layout params, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.idol_item_component, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; with a null parent this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdolItemComponentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Any failed lookup breaks out of this block, skipping the return. For example, if content_ll
    // is absent, both switches are found first, id still equals R.id.content_ll at the break, and
    // that name goes into the error.
    missingId: {
      id = R.id.componentSwitch;
      SwitchCompat componentSwitch = ViewBindings.findChildViewById(rootView, id);
      if (componentSwitch == null) {
        break missingId;
      }

      id = R.id.componentSwitch1;
      SwitchCompat componentSwitch1 = ViewBindings.findChildViewById(rootView, id);
      if (componentSwitch1 == null) {
        break missingId;
      }

      id = R.id.content_ll;
      RelativeLayout contentLl = ViewBindings.findChildViewById(rootView, id);
      if (contentLl == null) {
        break missingId;
      }

      id = R.id.content_ll1;
      RelativeLayout contentLl1 = ViewBindings.findChildViewById(rootView, id);
      if (contentLl1 == null) {
        break missingId;
      }

      id = R.id.index_tv;
      TextView indexTv = ViewBindings.findChildViewById(rootView, id);
      if (indexTv == null) {
        break missingId;
      }

      id = R.id.star_line_ll;
      LinearLayout starLineLl = ViewBindings.findChildViewById(rootView, id);
      if (starLineLl == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content1;
      TextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new IdolItemComponentBinding((LinearLayout) rootView, componentSwitch,
          componentSwitch1, contentLl, contentLl1, indexTv, starLineLl, tvContent, tvContent1,
          tvName);
    }
    // Turns the numeric id into its full resource name so the message identifies the missing view
    // in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
