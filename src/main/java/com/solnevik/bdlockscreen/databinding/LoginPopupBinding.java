/*
 * Gives typed handles to a popup whose ConstraintLayout root holds four ImageViews, a CheckBox,
 * two TextViews and a LinearLayout container. Callers inflate the popup through either inflate
 * overload or call bind on an existing root; both paths end in bind, which resolves the eight
 * child ids in declaration order. Every lookup must succeed, so a finished binding has all eight
 * fields non-null, and the first absent id aborts with a NullPointerException naming it.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.bdlockscreen.R;

public final class LoginPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A separate view from privacyCheck; bind finds each by its own id, so this container need not
   * hold the CheckBox.
   */
  @NonNull
  public final LinearLayout checkPrivacyContainer;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView loginQQ;

  @NonNull
  public final ImageView loginVisitor;

  @NonNull
  public final ImageView loginWx;

  @NonNull
  public final CheckBox privacyCheck;

  @NonNull
  public final TextView privacyClickText;

  @NonNull
  public final TextView privacyText;

  private LoginPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout checkPrivacyContainer, @NonNull ImageView ivBg,
      @NonNull ImageView loginQQ, @NonNull ImageView loginVisitor, @NonNull ImageView loginWx,
      @NonNull CheckBox privacyCheck, @NonNull TextView privacyClickText,
      @NonNull TextView privacyText) {
    this.rootView = rootView;
    this.checkPrivacyContainer = checkPrivacyContainer;
    this.ivBg = ivBg;
    this.loginQQ = loginQQ;
    this.loginVisitor = loginVisitor;
    this.loginWx = loginWx;
    this.privacyCheck = privacyCheck;
    this.privacyClickText = privacyClickText;
    this.privacyText = privacyText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate(inflater) reaches here with a null parent and false, so the popup root gets no
    // parent layout parameters and stays detached.
    View root = inflater.inflate(R.layout.login_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginPopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checks run in the order the fields are declared, from checkPrivacyContainer to
      // privacyText, stopping at the first absent id.
      id = R.id.checkPrivacyContainer;
      LinearLayout checkPrivacyContainer = ViewBindings.findChildViewById(rootView, id);
      if (checkPrivacyContainer == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.loginQQ;
      ImageView loginQQ = ViewBindings.findChildViewById(rootView, id);
      if (loginQQ == null) {
        break missingId;
      }

      id = R.id.loginVisitor;
      ImageView loginVisitor = ViewBindings.findChildViewById(rootView, id);
      if (loginVisitor == null) {
        break missingId;
      }

      id = R.id.loginWx;
      ImageView loginWx = ViewBindings.findChildViewById(rootView, id);
      if (loginWx == null) {
        break missingId;
      }

      // privacyCheck must resolve to a CheckBox; a view of another class under that id fails the
      // assignment with ClassCastException rather than with the missing-view error.
      id = R.id.privacyCheck;
      CheckBox privacyCheck = ViewBindings.findChildViewById(rootView, id);
      if (privacyCheck == null) {
        break missingId;
      }

      id = R.id.privacyClickText;
      TextView privacyClickText = ViewBindings.findChildViewById(rootView, id);
      if (privacyClickText == null) {
        break missingId;
      }

      id = R.id.privacyText;
      TextView privacyText = ViewBindings.findChildViewById(rootView, id);
      if (privacyText == null) {
        break missingId;
      }

      // Constructed only after all eight lookups pass; the root is cast to ConstraintLayout at
      // this point.
      return new LoginPopupBinding((ConstraintLayout) rootView, checkPrivacyContainer, ivBg,
          loginQQ, loginVisitor, loginWx, privacyCheck, privacyClickText, privacyText);
    }
    // id holds the failing lookup's id, for example R.id.loginVisitor when loginQQ was found but
    // loginVisitor was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
