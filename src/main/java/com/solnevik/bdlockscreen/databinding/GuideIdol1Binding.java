/*
 * Binds the guide_idol1 layout, a LinearLayout root with one required ImageView, ivTopGuide.
 * inflate builds the view detached, optionally adds it to the parent and then calls bind. bind
 * either wraps the root and the image or throws NullPointerException naming the missing id.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.bdlockscreen.R;

public final class GuideIdol1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTopGuide;

  private GuideIdol1Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivTopGuide) {
    this.rootView = rootView;
    this.ivTopGuide = ivTopGuide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideIdol1Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideIdol1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is not done here, so the inflater returns this layout's root; a parent, if given,
    // only shapes the layout params.
    View root = inflater.inflate(R.layout.guide_idol1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideIdol1Binding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block, skipping the constructor call and landing on the
    // error lines.
    missingId: {
      id = R.id.ivTopGuide;
      ImageView ivTopGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivTopGuide == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new GuideIdol1Binding((LinearLayout) rootView, ivTopGuide);
    }
    // Only ivTopGuide is looked up, so this message can only name that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
