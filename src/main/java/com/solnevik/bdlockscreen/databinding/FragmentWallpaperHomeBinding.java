/*
 * Binds the fragment_wallpaper_home layout, whose root is a ConstraintLayout, to typed references
 * for three matching groups of views (dynamic, interaction and static), each with a click view, an
 * arrow, a title and a RecyclerView. It also binds a fourth RecyclerView, two
 * WidthHeightRatioImageView images and a HomeCourseView. The inflate overloads inflate the layout
 * and send the root to bind. bind checks every required child in a fixed order and either builds
 * the instance through the private constructor or throws for the first view that is missing. All
 * fields are final, so the binding reflects the view tree as it was at bind time.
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
import androidx.recyclerview.widget.RecyclerView;

import com.solnevik.bdlockscreen.R;
import com.solnevik.bdlockscreen.view.HomeCourseView;
import com.solnevik.bdlockscreen.wight.WidthHeightRatioImageView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FragmentWallpaperHomeBinding implements ViewBinding {

    /**
     * The view passed to bind, cast to ConstraintLayout; getRoot hands it back so a fragment can
     * return it as its view.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The three click views are typed as plain View, so callers reach only View methods, such as
     * click listeners and visibility, without a cast.
     */
    @NonNull
    public final View clickViewDynamic;

    @NonNull
    public final View clickViewInteraction;

    @NonNull
    public final View clickViewStatic;

    @NonNull
    public final ImageView ivDynamicArrow;

    @NonNull
    public final ImageView ivInteractionArrow;

    /**
     * findChildViewById takes its return type from the assignment in bind, so a view of another
     * type under iv_placeholder or iv_top_bg fails there with ClassCastException, not with the
     * missing-view message.
     */
    @NonNull
    public final WidthHeightRatioImageView ivPlaceholder;

    @NonNull
    public final ImageView ivStaticArrow;

    @NonNull
    public final WidthHeightRatioImageView ivTopBg;

    /**
     * bind sets no adapter on any of the four RecyclerViews; the caller must attach one before any
     * items appear.
     */
    @NonNull
    public final RecyclerView rvDynamic;

    @NonNull
    public final RecyclerView rvInteraction;

    @NonNull
    public final RecyclerView rvStatic;

    @NonNull
    public final RecyclerView rvTop;

    @NonNull
    public final HomeCourseView tvCourse;

    @NonNull
    public final TextView tvDynamicTitle;

    @NonNull
    public final TextView tvInteractionTitle;

    @NonNull
    public final TextView tvStaticTitle;

    private FragmentWallpaperHomeBinding(@NonNull ConstraintLayout rootView, @NonNull View clickViewDynamic, @NonNull View clickViewInteraction, @NonNull View clickViewStatic, @NonNull ImageView ivDynamicArrow, @NonNull ImageView ivInteractionArrow, @NonNull WidthHeightRatioImageView ivPlaceholder, @NonNull ImageView ivStaticArrow, @NonNull WidthHeightRatioImageView ivTopBg, @NonNull RecyclerView rvDynamic, @NonNull RecyclerView rvInteraction, @NonNull RecyclerView rvStatic, @NonNull RecyclerView rvTop, @NonNull HomeCourseView tvCourse, @NonNull TextView tvDynamicTitle, @NonNull TextView tvInteractionTitle, @NonNull TextView tvStaticTitle) {
        this.rootView = rootView;
        this.clickViewDynamic = clickViewDynamic;
        this.clickViewInteraction = clickViewInteraction;
        this.clickViewStatic = clickViewStatic;
        this.ivDynamicArrow = ivDynamicArrow;
        this.ivInteractionArrow = ivInteractionArrow;
        this.ivPlaceholder = ivPlaceholder;
        this.ivStaticArrow = ivStaticArrow;
        this.ivTopBg = ivTopBg;
        this.rvDynamic = rvDynamic;
        this.rvInteraction = rvInteraction;
        this.rvStatic = rvStatic;
        this.rvTop = rvTop;
        this.tvCourse = tvCourse;
        this.tvDynamicTitle = tvDynamicTitle;
        this.tvInteractionTitle = tvInteractionTitle;
        this.tvStaticTitle = tvStaticTitle;
    }

    @NonNull
    public static FragmentWallpaperHomeBinding bind(@NonNull View view) {
        // Sixteen lookups run in field order, and id is set before each one so the exception can
        // name whichever lookup returned null. For example, if the first eight succeed and
        // rv_dynamic is absent, id holds R.id.rv_dynamic and the seven lookups after it are
        // skipped. Only the first missing view is reported; if several are absent, the message
        // names the earliest in this order.
        int id = R.id.click_view_dynamic;
        View clickViewDynamic = ViewBindings.findChildViewById(view, R.id.click_view_dynamic);
        if (clickViewDynamic != null) {
            id = R.id.click_view_interaction;
            View clickViewInteraction = ViewBindings.findChildViewById(view, R.id.click_view_interaction);
            if (clickViewInteraction != null) {
                id = R.id.click_view_static;
                View clickViewStatic = ViewBindings.findChildViewById(view, R.id.click_view_static);
                if (clickViewStatic != null) {
                    id = R.id.iv_dynamic_arrow;
                    ImageView ivDynamicArrow = ViewBindings.findChildViewById(view, R.id.iv_dynamic_arrow);
                    if (ivDynamicArrow != null) {
                        id = R.id.iv_interaction_arrow;
                        ImageView ivInteractionArrow = ViewBindings.findChildViewById(view, R.id.iv_interaction_arrow);
                        if (ivInteractionArrow != null) {
                            id = R.id.iv_placeholder;
                            WidthHeightRatioImageView ivPlaceholder = ViewBindings.findChildViewById(view, R.id.iv_placeholder);
                            if (ivPlaceholder != null) {
                                id = R.id.iv_static_arrow;
                                ImageView ivStaticArrow = ViewBindings.findChildViewById(view, R.id.iv_static_arrow);
                                if (ivStaticArrow != null) {
                                    id = R.id.iv_top_bg;
                                    WidthHeightRatioImageView ivTopBg = ViewBindings.findChildViewById(view, R.id.iv_top_bg);
                                    if (ivTopBg != null) {
                                        id = R.id.rv_dynamic;
                                        RecyclerView rvDynamic = ViewBindings.findChildViewById(view, R.id.rv_dynamic);
                                        if (rvDynamic != null) {
                                            id = R.id.rv_interaction;
                                            RecyclerView rvInteraction = ViewBindings.findChildViewById(view, R.id.rv_interaction);
                                            if (rvInteraction != null) {
                                                id = R.id.rv_static;
                                                RecyclerView rvStatic = ViewBindings.findChildViewById(view, R.id.rv_static);
                                                if (rvStatic != null) {
                                                    id = R.id.rv_top;
                                                    RecyclerView rvTop = ViewBindings.findChildViewById(view, R.id.rv_top);
                                                    if (rvTop != null) {
                                                        id = R.id.tv_course;
                                                        HomeCourseView tvCourse = ViewBindings.findChildViewById(view, R.id.tv_course);
                                                        if (tvCourse != null) {
                                                            id = R.id.tv_dynamic_title;
                                                            TextView tvDynamicTitle = ViewBindings.findChildViewById(view, R.id.tv_dynamic_title);
                                                            if (tvDynamicTitle != null) {
                                                                id = R.id.tv_interaction_title;
                                                                TextView tvInteractionTitle = ViewBindings.findChildViewById(view, R.id.tv_interaction_title);
                                                                if (tvInteractionTitle != null) {
                                                                    id = R.id.tv_static_title;
                                                                    TextView tvStaticTitle = ViewBindings.findChildViewById(view, R.id.tv_static_title);
                                                                    if (tvStaticTitle != null) {
                                                                        // Reached only when all sixteen lookups returned
                                                                        // non-null views. The cast throws ClassCastException
                                                                        // if the root is not a ConstraintLayout.
                                                                        return new FragmentWallpaperHomeBinding((ConstraintLayout) view, clickViewDynamic, clickViewInteraction, clickViewStatic, ivDynamicArrow, ivInteractionArrow, ivPlaceholder, ivStaticArrow, ivTopBg, rvDynamic, rvInteraction, rvStatic, rvTop, tvCourse, tvDynamicTitle, tvInteractionTitle, tvStaticTitle);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any null lookup falls through the nested ifs to here. getResourceName converts id to its
        // package:type/entry name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static FragmentWallpaperHomeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With a null parent, the root's layout_ attributes have no parent to be resolved against,
        // and nothing is attached.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentWallpaperHomeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed so layout params can be built, while attaching is left to the
        // explicit addView below.
        View root = layoutInflater.inflate(R.layout.fragment_wallpaper_home, viewGroup, false);
        if (attachToParent) {
            // viewGroup is nullable in the signature but dereferenced here, so attachToParent true
            // requires a non-null parent.
            viewGroup.addView(root);
        }
        // The new root is bound the same way whether or not it was attached.
        return bind(root);
    }
}
