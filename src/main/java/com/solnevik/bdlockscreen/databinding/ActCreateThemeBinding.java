/*
 * Holds typed references to the root and named children of the act_create_theme layout, so callers
 * read fields instead of looking views up. Instances come from inflate, which builds the layout
 * and passes its root to bind, or from bind called directly on a root that is already inflated.
 * bind looks the children up in a fixed order and either returns a binding with every field set or
 * throws, so a returned instance never holds a null reference.
 */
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

public final class ActCreateThemeBinding implements ViewBinding {
    /**
     * Nested binding for the included bottom bar, built by binding the child found under
     * R.id.bottomBar rather than holding that view itself.
     */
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
    /**
     * Private; callers reach the root through getRoot, which returns it typed as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ThemeView themeView;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final View view;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private ActCreateThemeBinding(@NonNull ConstraintLayout rootView, @NonNull BottomBarBinding bottomBar, @NonNull FrameLayout bottomMenu, @NonNull ImageView ivBack, @NonNull ImageView ivBg, @NonNull ImageView ivCharge, @NonNull ImageView ivWallpaper, @NonNull FragmentContainerView lockStyle, @NonNull RelativeLayout rlBack, @NonNull ThemeView themeView, @NonNull TextView tvConfirm, @NonNull View view) {
        this.rootView = rootView;
        this.bottomBar = bottomBar;
        this.bottomMenu = bottomMenu;
        this.ivBack = ivBack;
        this.ivBg = ivBg;
        this.ivCharge = ivCharge;
        this.ivWallpaper = ivWallpaper;
        this.lockStyle = lockStyle;
        this.rlBack = rlBack;
        this.themeView = themeView;
        this.tvConfirm = tvConfirm;
        this.view = view;
    }

    @NonNull
    public static ActCreateThemeBinding bind(@NonNull View rootView) {
        // id is updated before each lookup so that on failure it names the first missing child.
        // For example, if bottomBar and bottomMenu are found but iv_back is absent, id holds
        // R.id.iv_back when the exception is built.
        int id = R.id.bottomBar;
        View findChildViewById = ViewBindings.findChildViewById(rootView, R.id.bottomBar);
        if (findChildViewById != null) {
            // The included layout is bound at once, and its own bind may throw if its children are
            // missing, before any later child here is checked.
            BottomBarBinding bottomBar = BottomBarBinding.bind(findChildViewById);
            id = R.id.bottomMenu;
            FrameLayout bottomMenu = ViewBindings.findChildViewById(rootView, R.id.bottomMenu);
            if (bottomMenu != null) {
                id = R.id.iv_back;
                ImageView ivBack = ViewBindings.findChildViewById(rootView, R.id.iv_back);
                if (ivBack != null) {
                    id = R.id.iv_bg;
                    ImageView ivBg = ViewBindings.findChildViewById(rootView, R.id.iv_bg);
                    if (ivBg != null) {
                        id = R.id.iv_charge;
                        ImageView ivCharge = ViewBindings.findChildViewById(rootView, R.id.iv_charge);
                        if (ivCharge != null) {
                            id = R.id.iv_wallpaper;
                            ImageView ivWallpaper = ViewBindings.findChildViewById(rootView, R.id.iv_wallpaper);
                            if (ivWallpaper != null) {
                                id = R.id.lockStyle;
                                FragmentContainerView lockStyle = ViewBindings.findChildViewById(rootView, R.id.lockStyle);
                                if (lockStyle != null) {
                                    id = R.id.rlBack;
                                    RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, R.id.rlBack);
                                    if (rlBack != null) {
                                        id = R.id.themeView;
                                        ThemeView themeView = ViewBindings.findChildViewById(rootView, R.id.themeView);
                                        if (themeView != null) {
                                            id = R.id.tv_confirm;
                                            TextView tvConfirm = ViewBindings.findChildViewById(rootView, R.id.tv_confirm);
                                            if (tvConfirm != null) {
                                                id = R.id.view;
                                                View view = ViewBindings.findChildViewById(rootView, R.id.view);
                                                if (view != null) {
                                                    // The root is cast to ConstraintLayout, so a root of
                                                    // another type throws ClassCastException even when
                                                    // every child exists.
                                                    return new ActCreateThemeBinding((ConstraintLayout) rootView, bottomBar, bottomMenu, ivBack, ivBg, ivCharge, ivWallpaper, lockStyle, rlBack, themeView, tvConfirm, view);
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
        // Reached only after a lookup returned null; getResourceName turns the saved id into a
        // readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActCreateThemeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With a null parent the inflater has no container to build layout params from, so the
        // root's layout attributes are not applied.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActCreateThemeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is always false so the inflater returns the layout root, which bind needs,
        // rather than the parent; the parent, when given, still supplies layout params.
        View root = layoutInflater.inflate(R.layout.act_create_theme, viewGroup, false);
        // The root is added by hand after inflating; passing true with a null parent throws
        // NullPointerException at addView.
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
