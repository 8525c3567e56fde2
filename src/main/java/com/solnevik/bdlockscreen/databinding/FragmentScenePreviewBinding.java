/*
 * Binds the fragment_scene_preview layout: a ConstraintLayout root holding a single ViewPager2,
 * sceneVp. inflate creates the tree without attaching, optionally adds it to the parent and calls
 * bind. bind requires sceneVp and otherwise throws NullPointerException with its resource name.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.solnevik.bdlockscreen.R;

public final class FragmentScenePreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 sceneVp;

  private FragmentScenePreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 sceneVp) {
    this.rootView = rootView;
    this.sceneVp = sceneVp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScenePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScenePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so the inflater returns this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_scene_preview, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScenePreviewBinding bind(@NonNull View rootView) {
    int id;
    // A break here skips the return; with one required child, the error path can only report
    // sceneVp.
    missingId: {
      id = R.id.sceneVp;
      ViewPager2 sceneVp = ViewBindings.findChildViewById(rootView, id);
      if (sceneVp == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new FragmentScenePreviewBinding((ConstraintLayout) rootView, sceneVp);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
