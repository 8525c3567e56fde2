/*
 * Binds the share_popup layout to typed fields. inflate builds the view tree and passes it to
 * bind. bind looks up the six required children by id, then either returns a binding holding them
 * or throws naming the first one absent. The binding keeps only these references and the root.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.bdlockscreen.R;

public final class SharePopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final LinearLayout shareQQ;

  @NonNull
  public final LinearLayout shareQQZone;

  @NonNull
  public final LinearLayout shareWx;

  @NonNull
  public final LinearLayout shareWxCircle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, and only after every child has been found, so the NonNull fields always
   * hold views.
   */
  private SharePopupBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull LinearLayout shareQQ, @NonNull LinearLayout shareQQZone,
      @NonNull LinearLayout shareWx, @NonNull LinearLayout shareWxCircle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.shareQQ = shareQQ;
    this.shareQQZone = shareQQZone;
    this.shareWx = shareWx;
    this.shareWxCircle = shareWxCircle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SharePopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SharePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it without attaching. Attaching is
    // done below, so bind runs on the same root either way. A true attachToParent needs a non-null
    // parent, since parent.addView is then called on it.
    View root = inflater.inflate(R.layout.share_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SharePopupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.shareQQ;
      LinearLayout shareQQ = ViewBindings.findChildViewById(rootView, id);
      if (shareQQ == null) {
        break missingId;
      }

      id = R.id.shareQQZone;
      LinearLayout shareQQZone = ViewBindings.findChildViewById(rootView, id);
      if (shareQQZone == null) {
        break missingId;
      }

      id = R.id.shareWx;
      LinearLayout shareWx = ViewBindings.findChildViewById(rootView, id);
      if (shareWx == null) {
        break missingId;
      }

      id = R.id.shareWxCircle;
      LinearLayout shareWxCircle = ViewBindings.findChildViewById(rootView, id);
      if (shareWxCircle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout, for example
      // when bind is called on a view from another layout.
      return new SharePopupBinding((LinearLayout) rootView, cancel, shareQQ, shareQQZone, shareWx,
          shareWxCircle, tvTitle);
    }
    // id still holds the last id tried, so if both cancel and tv_title are absent the message
    // names cancel, which is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
