/*
 * Holds references to the views of item_list_category_fragment_custom, a WallpaperLayout root with
 * an add area, a delete icon, an image, a shadow, a name and a use-state label. inflate creates
 * the layout unattached, attaches it to the parent only when asked, then calls bind. bind resolves
 * the six children by ID in order and builds the holder, throwing a NullPointerException that
 * names the first missing ID. Unlike the call-show custom item, it has no nested preview binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.solnevik.baselib.view.ShapeTextView;
import com.solnevik.bdlockscreen.R;
import com.solnevik.bdlockscreen.wight.WallpaperLayout;

public final class ItemListCategoryFragmentCustomBinding implements ViewBinding {
    @NonNull
    private final WallpaperLayout rootView;

    @NonNull
    public final LinearLayout addLayout;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final RoundedImageView ivImage;

    @NonNull
    public final ImageView ivShadow;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final ShapeTextView tvUseState;

    private ItemListCategoryFragmentCustomBinding(@NonNull WallpaperLayout rootView,
                                                  @NonNull LinearLayout addLayout, @NonNull ImageView ivDelete,
                                                  @NonNull RoundedImageView ivImage, @NonNull ImageView ivShadow,
                                                  @NonNull TextView tvName, @NonNull ShapeTextView tvUseState) {
        this.rootView = rootView;
        this.addLayout = addLayout;
        this.ivDelete = ivDelete;
        this.ivImage = ivImage;
        this.ivShadow = ivShadow;
        this.tvName = tvName;
        this.tvUseState = tvUseState;
    }

    @Override
    @NonNull
    public WallpaperLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemListCategoryFragmentCustomBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root comes back detached and without layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemListCategoryFragmentCustomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns this layout's root; the parent, if present,
        // only supplies layout params here.
        View root = inflater.inflate(R.layout.item_list_category_fragment_custom, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true, otherwise
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemListCategoryFragmentCustomBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Lookups run addLayout, iv_delete, iv_image, iv_shadow, tv_name, tv_use_state; the first
        // null breaks out with id set to that view's ID, so later views are never checked.
        missingId: {
            id = R.id.addLayout;
            LinearLayout addLayout = ViewBindings.findChildViewById(rootView, id);
            if (addLayout == null) {
                break missingId;
            }

            id = R.id.iv_delete;
            ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.iv_image;
            RoundedImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.iv_shadow;
            ImageView ivShadow = ViewBindings.findChildViewById(rootView, id);
            if (ivShadow == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_use_state;
            ShapeTextView tvUseState = ViewBindings.findChildViewById(rootView, id);
            if (tvUseState == null) {
                break missingId;
            }

            // The root must be a WallpaperLayout or this cast throws ClassCastException.
            return new ItemListCategoryFragmentCustomBinding((WallpaperLayout) rootView, addLayout,
                    ivDelete, ivImage, ivShadow, tvName, tvUseState);
        }
        // getResourceName turns the failing id, e.g. the one for iv_delete, into its full resource
        // name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
