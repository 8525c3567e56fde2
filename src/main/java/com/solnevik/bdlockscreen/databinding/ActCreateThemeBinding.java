package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.bdlockscreen.R;
import com.solnevik.bdlockscreen.base.ThemeView;

/**
 * Holds the views of act_create_theme, whose root must be a ConstraintLayout. Each public field is
 * required and non-null once bind returns.
 */
public final class ActCreateThemeBinding implements ViewBinding {
    @NonNull
    public final BottomBarBinding bottomBar;
    @NonNull
    public final FrameLayout bottomMenu;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivBg;
    @NonNull
    public final ImageView ivCharge;
    @NonNull
    public final ImageView ivWallpaper;
    @NonNull
    public final FragmentContainerView lockStyle;
    @NonNull
    public final RelativeLayout rlBack;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ThemeView themeView;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final View view;

    /**
     * Private, so instances come only from bind or inflate, after every child has been found.
     */
    private ActCreateThemeBinding(@NonNull ConstraintLayout constraintLayout, @NonNull BottomBarBinding bottomBarBinding, @NonNull FrameLayout frameLayout, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull ImageView imageView4, @NonNull FragmentContainerView fragmentContainerView, @NonNull RelativeLayout relativeLayout, @NonNull ThemeView themeView, @NonNull TextView textView, @NonNull View view) {
        this.rootView = constraintLayout;
        this.bottomBar = bottomBarBinding;
        this.bottomMenu = frameLayout;
        this.ivBack = imageView;
        this.ivBg = imageView2;
        this.ivCharge = imageView3;
        this.ivWallpaper = imageView4;
        this.lockStyle = fragmentContainerView;
        this.rlBack = relativeLayout;
        this.themeView = themeView;
        this.tvConfirm = textView;
        this.view = view;
    }

    /**
     * Looks up every required child in a fixed order and stops at the first one missing.
     */
    @NonNull
    public static ActCreateThemeBinding bind(@NonNull View view) {
        // id always holds the view being looked up, so the exception below names the first missing
        // view rather than the last one in the list.
        int id = R.id.bottomBar;
        View findChildViewById = ViewBindings.findChildViewById(view, R.id.bottomBar);
        if (findChildViewById != null) {
            // bottomBar is an included layout, so the found child is bound again through its own
            // binding. That call can throw for views missing inside it.
            BottomBarBinding bind = BottomBarBinding.bind(findChildViewById);
            id = R.id.bottomMenu;
            FrameLayout frameLayout = ViewBindings.findChildViewById(view, R.id.bottomMenu);
            if (frameLayout != null) {
                id = R.id.iv_back;
                ImageView imageView = ViewBindings.findChildViewById(view, R.id.iv_back);
                if (imageView != null) {
                    id = R.id.iv_bg;
                    ImageView imageView2 = ViewBindings.findChildViewById(view, R.id.iv_bg);
                    if (imageView2 != null) {
                        id = R.id.iv_charge;
                        ImageView imageView3 = ViewBindings.findChildViewById(view, R.id.iv_charge);
                        if (imageView3 != null) {
                            id = R.id.iv_wallpaper;
                            ImageView imageView4 = ViewBindings.findChildViewById(view, R.id.iv_wallpaper);
                            if (imageView4 != null) {
                                id = R.id.lockStyle;
                                FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(view, R.id.lockStyle);
                                if (fragmentContainerView != null) {
                                    id = R.id.rlBack;
                                    RelativeLayout relativeLayout = ViewBindings.findChildViewById(view, R.id.rlBack);
                                    if (relativeLayout != null) {
                                        id = R.id.themeView;
                                        ThemeView themeView = ViewBindings.findChildViewById(view, R.id.themeView);
                                        if (themeView != null) {
                                            id = R.id.tv_confirm;
                                            TextView textView = ViewBindings.findChildViewById(view, R.id.tv_confirm);
                                            if (textView != null) {
                                                id = R.id.view;
                                                View findChildViewById2 = ViewBindings.findChildViewById(view, R.id.view);
                                                if (findChildViewById2 != null) {
                                                    // The root is cast here, so a layout whose root is
                                                    // not a ConstraintLayout throws ClassCastException
                                                    // even when all children exist.
                                                    return new ActCreateThemeBinding((ConstraintLayout) view, bind, frameLayout, imageView, imageView2, imageView3, imageView4, fragmentContainerView, relativeLayout, themeView, textView, findChildViewById2);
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
        // Reached only when a lookup returned null. getResourceName gives the full resource name
        // of that id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActCreateThemeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActCreateThemeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflates without attaching so the parent can supply layout params, then adds the view at
        // most once. Passing attachToParent true with a null parent throws at addView.
        View inflate = layoutInflater.inflate(R.layout.act_create_theme, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
