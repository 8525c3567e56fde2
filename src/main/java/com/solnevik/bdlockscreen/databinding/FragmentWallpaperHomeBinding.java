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

/**
 * Holds the sixteen child views of R.layout.fragment_wallpaper_home plus its ConstraintLayout
 * root. Fields are final and come only from bind, so no binding exists with any of them missing.
 */
public final class FragmentWallpaperHomeBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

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

    @NonNull
    public final WidthHeightRatioImageView ivPlaceholder;

    @NonNull
    public final ImageView ivStaticArrow;

    @NonNull
    public final WidthHeightRatioImageView ivTopBg;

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

    /**
     * Argument order must match the call in bind exactly. Several neighbours share a type, such as
     * the four RecyclerViews and the three title TextViews, so swapping two of them still
     * compiles.
     */
    private FragmentWallpaperHomeBinding(@NonNull ConstraintLayout constraintLayout, @NonNull View view, @NonNull View view2, @NonNull View view3, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull WidthHeightRatioImageView widthHeightRatioImageView, @NonNull ImageView imageView3, @NonNull WidthHeightRatioImageView widthHeightRatioImageView2, @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerView2, @NonNull RecyclerView recyclerView3, @NonNull RecyclerView recyclerView4, @NonNull HomeCourseView homeCourseView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3) {
        this.rootView = constraintLayout;
        this.clickViewDynamic = view;
        this.clickViewInteraction = view2;
        this.clickViewStatic = view3;
        this.ivDynamicArrow = imageView;
        this.ivInteractionArrow = imageView2;
        this.ivPlaceholder = widthHeightRatioImageView;
        this.ivStaticArrow = imageView3;
        this.ivTopBg = widthHeightRatioImageView2;
        this.rvDynamic = recyclerView;
        this.rvInteraction = recyclerView2;
        this.rvStatic = recyclerView3;
        this.rvTop = recyclerView4;
        this.tvCourse = homeCourseView;
        this.tvDynamicTitle = textView;
        this.tvInteractionTitle = textView2;
        this.tvStaticTitle = textView3;
    }

    @NonNull
    public static FragmentWallpaperHomeBinding bind(@NonNull View view) {
        // Lookups run in this fixed order and stop at the first null. id is set before each one so
        // the message names that view. For example, a layout lacking both rv_top and tv_course
        // reports only rv_top.
        int id = R.id.click_view_dynamic;
        // The three click views are kept as plain View with no cast, so any widget type under
        // these ids is accepted.
        View dynamicClickView = ViewBindings.findChildViewById(view, R.id.click_view_dynamic);
        if (dynamicClickView != null) {
            id = R.id.click_view_interaction;
            View interactionClickView = ViewBindings.findChildViewById(view, R.id.click_view_interaction);
            if (interactionClickView != null) {
                id = R.id.click_view_static;
                View staticClickView = ViewBindings.findChildViewById(view, R.id.click_view_static);
                if (staticClickView != null) {
                    id = R.id.iv_dynamic_arrow;
                    ImageView imageView = ViewBindings.findChildViewById(view, R.id.iv_dynamic_arrow);
                    if (imageView != null) {
                        id = R.id.iv_interaction_arrow;
                        ImageView imageView2 = ViewBindings.findChildViewById(view, R.id.iv_interaction_arrow);
                        if (imageView2 != null) {
                            id = R.id.iv_placeholder;
                            // Custom view types are cast directly. A view of another type under
                            // this id throws ClassCastException instead of the missing-view
                            // exception.
                            WidthHeightRatioImageView widthHeightRatioImageView = ViewBindings.findChildViewById(view, R.id.iv_placeholder);
                            if (widthHeightRatioImageView != null) {
                                id = R.id.iv_static_arrow;
                                ImageView imageView3 = ViewBindings.findChildViewById(view, R.id.iv_static_arrow);
                                if (imageView3 != null) {
                                    id = R.id.iv_top_bg;
                                    WidthHeightRatioImageView widthHeightRatioImageView2 = ViewBindings.findChildViewById(view, R.id.iv_top_bg);
                                    if (widthHeightRatioImageView2 != null) {
                                        id = R.id.rv_dynamic;
                                        RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.rv_dynamic);
                                        if (recyclerView != null) {
                                            id = R.id.rv_interaction;
                                            RecyclerView recyclerView2 = ViewBindings.findChildViewById(view, R.id.rv_interaction);
                                            if (recyclerView2 != null) {
                                                id = R.id.rv_static;
                                                RecyclerView recyclerView3 = ViewBindings.findChildViewById(view, R.id.rv_static);
                                                if (recyclerView3 != null) {
                                                    id = R.id.rv_top;
                                                    RecyclerView recyclerView4 = ViewBindings.findChildViewById(view, R.id.rv_top);
                                                    if (recyclerView4 != null) {
                                                        id = R.id.tv_course;
                                                        HomeCourseView homeCourseView = ViewBindings.findChildViewById(view, R.id.tv_course);
                                                        if (homeCourseView != null) {
                                                            id = R.id.tv_dynamic_title;
                                                            TextView textView = ViewBindings.findChildViewById(view, R.id.tv_dynamic_title);
                                                            if (textView != null) {
                                                                id = R.id.tv_interaction_title;
                                                                TextView textView2 = ViewBindings.findChildViewById(view, R.id.tv_interaction_title);
                                                                if (textView2 != null) {
                                                                    id = R.id.tv_static_title;
                                                                    TextView textView3 = ViewBindings.findChildViewById(view, R.id.tv_static_title);
                                                                    if (textView3 != null) {
                                                                        // The root must be a ConstraintLayout, or this cast
                                                                        // throws ClassCastException after all sixteen
                                                                        // lookups have passed.
                                                                        return new FragmentWallpaperHomeBinding((ConstraintLayout) view, dynamicClickView, interactionClickView, staticClickView, imageView, imageView2, widthHeightRatioImageView, imageView3, widthHeightRatioImageView2, recyclerView, recyclerView2, recyclerView3, recyclerView4, homeCourseView, textView, textView2, textView3);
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
        // Reached only when a lookup returned null. getResourceName throws
        // Resources.NotFoundException if the id has no resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static FragmentWallpaperHomeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Without a parent, the root's layout_ attributes produce no LayoutParams. addView on the
        // caller's container then generates default ones.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentWallpaperHomeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout root itself, which bind
        // needs. The parent still decides the LayoutParams type.
        View inflate = layoutInflater.inflate(R.layout.fragment_wallpaper_home, viewGroup, false);
        // A true attachToParent requires a non-null viewGroup, otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
