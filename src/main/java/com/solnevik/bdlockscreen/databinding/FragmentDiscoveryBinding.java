/*
 * Binds the fragment_discovery layout to typed fields. inflate builds the view tree from the
 * layout resource, optionally adds it to a parent, and hands the root to bind. bind looks up
 * sixteen required child views by ID and passes them, with the root, to the private constructor.
 * An instance is created only when every child was found, so each public field is non-null and
 * fixed for the life of the binding. An absent child makes bind throw a NullPointerException
 * naming that child's resource, and a root that is not a LinearLayout makes it throw a
 * ClassCastException.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.solnevik.bdlockscreen.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

/**
 * Holds direct references to the views of one inflated tree, so callers need no repeated
 * findViewById calls. A binding belongs to the single tree it was built from, so a newly inflated
 * tree needs a new binding.
 */
public final class FragmentDiscoveryBinding implements ViewBinding {
    private final LinearLayout rootView;
    /**
     * The five ivBang fields and the five ivWallpaper fields are ImageFilterView, from the
     * ConstraintLayout utility widgets. The two Bg fields are plain ImageView, so only the former
     * offer that class's extra image settings.
     */
    public final ImageFilterView ivBang;
    public final ImageFilterView ivBang1;
    public final ImageFilterView ivBang2;
    public final ImageFilterView ivBang3;
    public final ImageFilterView ivBang4;
    public final ImageView ivBangBg;
    public final ImageFilterView ivWallpaper;
    public final ImageFilterView ivWallpaper1;
    public final ImageFilterView ivWallpaper2;
    public final ImageFilterView ivWallpaper3;
    public final ImageFilterView ivWallpaper4;
    public final ImageView ivWallpaperBg;
    public final TextView tvBangMore;
    public final TextView tvBangTitle;
    public final TextView tvWallpaperMore;
    public final TextView tvWallpaperTitle;

    /**
     * Private, so bind is the only route to an instance. It stores the references as given and
     * checks nothing; it relies on bind to pass only non-null views.
     */
    private FragmentDiscoveryBinding(LinearLayout rootView, ImageFilterView ivBang, ImageFilterView ivBang1, ImageFilterView ivBang2, ImageFilterView ivBang3, ImageFilterView ivBang4, ImageView ivBangBg, ImageFilterView ivWallpaper, ImageFilterView ivWallpaper1, ImageFilterView ivWallpaper2, ImageFilterView ivWallpaper3, ImageFilterView ivWallpaper4, ImageView ivWallpaperBg, TextView tvBangMore, TextView tvBangTitle, TextView tvWallpaperMore, TextView tvWallpaperTitle) {
        this.rootView = rootView;
        this.ivBang = ivBang;
        this.ivBang1 = ivBang1;
        this.ivBang2 = ivBang2;
        this.ivBang3 = ivBang3;
        this.ivBang4 = ivBang4;
        this.ivBangBg = ivBangBg;
        this.ivWallpaper = ivWallpaper;
        this.ivWallpaper1 = ivWallpaper1;
        this.ivWallpaper2 = ivWallpaper2;
        this.ivWallpaper3 = ivWallpaper3;
        this.ivWallpaper4 = ivWallpaper4;
        this.ivWallpaperBg = ivWallpaperBg;
        this.tvBangMore = tvBangMore;
        this.tvBangTitle = tvBangTitle;
        this.tvWallpaperMore = tvWallpaperMore;
        this.tvWallpaperTitle = tvWallpaperTitle;
    }

    /**
     * Takes the root of an already inflated fragment_discovery tree, whether it was inflated here
     * or elsewhere. Children are looked up in a fixed order, and each lookup runs only if the
     * previous one found a view, so bind stops at the first absent ID.
     */
    public static FragmentDiscoveryBinding bind(View view) {
        // i always holds the ID of the lookup in progress, so when a lookup fails the throw at the
        // end can report which view was absent.
        int i = R.id.iv_bang;
        // findChildViewById is generic, so the result is cast to the type of the variable it is
        // assigned to. If the layout puts this ID on an incompatible view class, the failure is a
        // ClassCastException here, not the missing-view exception below.
        ImageFilterView ivBang = ViewBindings.findChildViewById(view, R.id.iv_bang);
        if (ivBang != null) {
            i = R.id.iv_bang_1;
            ImageFilterView ivBang1 = ViewBindings.findChildViewById(view, R.id.iv_bang_1);
            if (ivBang1 != null) {
                i = R.id.iv_bang_2;
                ImageFilterView ivBang2 = ViewBindings.findChildViewById(view, R.id.iv_bang_2);
                if (ivBang2 != null) {
                    i = R.id.iv_bang_3;
                    ImageFilterView ivBang3 = ViewBindings.findChildViewById(view, R.id.iv_bang_3);
                    if (ivBang3 != null) {
                        i = R.id.iv_bang_4;
                        ImageFilterView ivBang4 = ViewBindings.findChildViewById(view, R.id.iv_bang_4);
                        if (ivBang4 != null) {
                            i = R.id.iv_bang_bg;
                            ImageView ivBangBg = ViewBindings.findChildViewById(view, R.id.iv_bang_bg);
                            if (ivBangBg != null) {
                                i = R.id.iv_wallpaper;
                                ImageFilterView ivWallpaper = ViewBindings.findChildViewById(view, R.id.iv_wallpaper);
                                if (ivWallpaper != null) {
                                    i = R.id.iv_wallpaper_1;
                                    ImageFilterView ivWallpaper1 = ViewBindings.findChildViewById(view, R.id.iv_wallpaper_1);
                                    if (ivWallpaper1 != null) {
                                        i = R.id.iv_wallpaper_2;
                                        ImageFilterView ivWallpaper2 = ViewBindings.findChildViewById(view, R.id.iv_wallpaper_2);
                                        if (ivWallpaper2 != null) {
                                            i = R.id.iv_wallpaper_3;
                                            ImageFilterView ivWallpaper3 = ViewBindings.findChildViewById(view, R.id.iv_wallpaper_3);
                                            if (ivWallpaper3 != null) {
                                                i = R.id.iv_wallpaper_4;
                                                ImageFilterView ivWallpaper4 = ViewBindings.findChildViewById(view, R.id.iv_wallpaper_4);
                                                if (ivWallpaper4 != null) {
                                                    i = R.id.iv_wallpaper_bg;
                                                    ImageView ivWallpaperBg = ViewBindings.findChildViewById(view, R.id.iv_wallpaper_bg);
                                                    if (ivWallpaperBg != null) {
                                                        i = R.id.tv_bang_more;
                                                        TextView tvBangMore = ViewBindings.findChildViewById(view, R.id.tv_bang_more);
                                                        if (tvBangMore != null) {
                                                            i = R.id.tv_bang_title;
                                                            TextView tvBangTitle = ViewBindings.findChildViewById(view, R.id.tv_bang_title);
                                                            if (tvBangTitle != null) {
                                                                i = R.id.tv_wallpaper_more;
                                                                TextView tvWallpaperMore = ViewBindings.findChildViewById(view, R.id.tv_wallpaper_more);
                                                                if (tvWallpaperMore != null) {
                                                                    i = R.id.tv_wallpaper_title;
                                                                    TextView tvWallpaperTitle = ViewBindings.findChildViewById(view, R.id.tv_wallpaper_title);
                                                                    if (tvWallpaperTitle != null) {
                                                                        // All sixteen lookups succeeded. The root itself is
                                                                        // cast to LinearLayout, so the layout's top element
                                                                        // must be a LinearLayout or a subclass of it.
                                                                        return new FragmentDiscoveryBinding((LinearLayout) view, ivBang, ivBang1, ivBang2, ivBang3, ivBang4, ivBangBg, ivWallpaper, ivWallpaper1, ivWallpaper2, ivWallpaper3, ivWallpaper4, ivWallpaperBg, tvBangMore, tvBangTitle, tvWallpaperMore, tvWallpaperTitle);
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
        // Reached from any failed lookup, with i naming the first absent view. For example, if
        // iv_bang through iv_bang_4 are found but iv_bang_bg is not, i was last set to
        // R.id.iv_bang_bg, and the message ends with that ID's full resource name from
        // getResourceName.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams.
     */
    public static FragmentDiscoveryBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentDiscoveryBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is always false here so that inflate returns the layout's own root rather
        // than the parent, which is what bind needs. When a parent is given, it is still used to
        // build the root's LayoutParams from its layout_ attributes.
        View root = layoutInflater.inflate(R.layout.fragment_discovery, viewGroup, false);
        // Attaching is done by hand after inflation, so passing true with a null viewGroup fails
        // at addView.
        if (attachToParent) {
            viewGroup.addView(root);
        }
        // bind runs after any addView, but its lookups start from root, so attaching does not
        // change which views are found.
        return bind(root);
    }

    /**
     * Overrides ViewBinding.getRoot with a narrower return type, so callers get the LinearLayout
     * without a cast.
     */
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
