/*
 * Gives typed access to the views of the popup_about_bd layout, so callers never look them up by
 * ID themselves. An instance comes either from inflate, which builds the layout and passes the new
 * tree to bind, or from bind called on a tree that was inflated elsewhere. bind fetches
 * twenty-three child views by ID in a fixed order and only then calls the private constructor, so
 * an instance exists only when every one of them was found. All references are final and set once,
 * and nothing else is stored or shared.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.bdlockscreen.R;
import com.solnevik.bdlockscreen.wight.WidthHeightRatioImageView;

/**
 * Each public field is set once by the constructor from a lookup that already proved non-null, so
 * callers may use any of them without a null check for the life of the object.
 */
public final class PopupAboutBdBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot so that method can return the
   * narrower LinearLayout type instead of View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final WidthHeightRatioImageView ivBg1;

  @NonNull
  public final WidthHeightRatioImageView ivBg3;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivRect;

  @NonNull
  public final LinearLayout layoutAuthorIntroduce;

  @NonNull
  public final LinearLayout layoutBottomItem;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final LinearLayout layoutGoodsReputation;

  @NonNull
  public final LinearLayout layoutRecommend;

  @NonNull
  public final LinearLayout layoutTopItem;

  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final ImageView titleUnderLine;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvResponsibility;

  @NonNull
  public final TextView tvSlogan;

  @NonNull
  public final TextView tvUserAgreement;

  @NonNull
  public final TextView tvVersion;

  /**
   * Private, so the only way in is through bind, which guarantees every argument is a found view.
   * The parameter order must match the call in bind, because several parameters share a type (line
   * through line3 are all View) and a swap would still compile.
   */
  private PopupAboutBdBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBg,
      @NonNull WidthHeightRatioImageView ivBg1, @NonNull WidthHeightRatioImageView ivBg3,
      @NonNull ImageView ivClose, @NonNull ImageView ivRect,
      @NonNull LinearLayout layoutAuthorIntroduce, @NonNull LinearLayout layoutBottomItem,
      @NonNull ConstraintLayout layoutContent, @NonNull LinearLayout layoutGoodsReputation,
      @NonNull LinearLayout layoutRecommend, @NonNull LinearLayout layoutTopItem,
      @NonNull View line, @NonNull View line1, @NonNull View line2, @NonNull View line3,
      @NonNull TextView title, @NonNull ConstraintLayout titleLayout,
      @NonNull ImageView titleUnderLine, @NonNull TextView tvPrivacyPolicy,
      @NonNull TextView tvResponsibility, @NonNull TextView tvSlogan,
      @NonNull TextView tvUserAgreement, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivBg1 = ivBg1;
    this.ivBg3 = ivBg3;
    this.ivClose = ivClose;
    this.ivRect = ivRect;
    this.layoutAuthorIntroduce = layoutAuthorIntroduce;
    this.layoutBottomItem = layoutBottomItem;
    this.layoutContent = layoutContent;
    this.layoutGoodsReputation = layoutGoodsReputation;
    this.layoutRecommend = layoutRecommend;
    this.layoutTopItem = layoutTopItem;
    this.line = line;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.title = title;
    this.titleLayout = titleLayout;
    this.titleUnderLine = titleUnderLine;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvResponsibility = tvResponsibility;
    this.tvSlogan = tvSlogan;
    this.tvUserAgreement = tvUserAgreement;
    this.tvVersion = tvVersion;
  }

  /**
   * Returns the same root object on every call; every bound field points into this tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attach, so the root gets no layout
   * params from a parent and the caller must add it somewhere itself.
   */
  @NonNull
  public static PopupAboutBdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced directly to
   * add the root.
   */
  @NonNull
  public static PopupAboutBdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes LayoutInflater return the layout's own root rather
    // than parent. Parent, if given, still supplies the layout params, and attaching by hand
    // afterwards keeps root pointing at the right object for bind.
    View root = inflater.inflate(R.layout.popup_about_bd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so the tree is already inside parent if bind then throws
    // for a missing view.
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a LinearLayout and whose descendants carry all the
   * required IDs.
   */
  @NonNull
  public static PopupAboutBdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID of the lookup in progress, so when a lookup returns null the break
    // leaves the block with the ID of the first missing view still in id, and all later lookups
    // are skipped.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      // A null here means no view with this ID was found under rootView; every check below follows
      // the same pattern, so the first absent ID in this order is the one reported.
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_bg1;
      WidthHeightRatioImageView ivBg1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBg1 == null) {
        break missingId;
      }

      id = R.id.iv_bg3;
      WidthHeightRatioImageView ivBg3 = ViewBindings.findChildViewById(rootView, id);
      // For example, if iv_bg and iv_bg1 are found but iv_bg3 is not, id holds R.id.iv_bg3 at the
      // break, and the error names iv_bg3 even if views further down are also missing.
      if (ivBg3 == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_rect;
      ImageView ivRect = ViewBindings.findChildViewById(rootView, id);
      if (ivRect == null) {
        break missingId;
      }

      id = R.id.layout_author_introduce;
      LinearLayout layoutAuthorIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (layoutAuthorIntroduce == null) {
        break missingId;
      }

      id = R.id.layout_bottom_item;
      LinearLayout layoutBottomItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomItem == null) {
        break missingId;
      }

      id = R.id.layout_content;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_goods_reputation;
      LinearLayout layoutGoodsReputation = ViewBindings.findChildViewById(rootView, id);
      if (layoutGoodsReputation == null) {
        break missingId;
      }

      id = R.id.layout_recommend;
      LinearLayout layoutRecommend = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecommend == null) {
        break missingId;
      }

      id = R.id.layout_top_item;
      LinearLayout layoutTopItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopItem == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.titleUnderLine;
      ImageView titleUnderLine = ViewBindings.findChildViewById(rootView, id);
      if (titleUnderLine == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_responsibility;
      TextView tvResponsibility = ViewBindings.findChildViewById(rootView, id);
      if (tvResponsibility == null) {
        break missingId;
      }

      id = R.id.tv_slogan;
      TextView tvSlogan = ViewBindings.findChildViewById(rootView, id);
      if (tvSlogan == null) {
        break missingId;
      }

      id = R.id.tv_user_agreement;
      TextView tvUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeeded. The cast throws ClassCastException
      // if the tree's root is not a LinearLayout, even when every child was found.
      return new PopupAboutBdBinding((LinearLayout) rootView, ivBg, ivBg1, ivBg3, ivClose, ivRect,
          layoutAuthorIntroduce, layoutBottomItem, layoutContent, layoutGoodsReputation,
          layoutRecommend, layoutTopItem, line, line1, line2, line3, title, titleLayout,
          titleUnderLine, tvPrivacyPolicy, tvResponsibility, tvSlogan, tvUserAgreement, tvVersion);
    }
    // Turns the numeric ID into its full resource name, in package:type/entry form, so the message
    // is readable; getResourceName throws Resources.NotFoundException if the ID is not a known
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails fast with an unchecked exception instead of returning null, which is why inflate and
    // bind can promise a non-null result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
