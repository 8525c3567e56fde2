/*
 * Holds references to the views of item_list_category_fragment: a WallpaperLayout root with an
 * image, shadow, VIP flag image, name text and a use-state label. inflate builds the layout
 * unattached, adds it to the parent only on request, and delegates to bind. bind finds each child
 * by ID in a fixed order and returns the holder, or throws with the resource name of the first one
 * missing.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.solnevik.baselib.view.ShapeTextView;
import com.solnevik.bdlockscreen.R;
import com.solnevik.bdlockscreen.wight.WallpaperLayout;

public final class ItemListCategoryFragmentBinding implements ViewBinding {
    @NonNull
    private final WallpaperLayout rootView;

    @NonNull
    public final RoundedImageView ivImage;

    @NonNull
    public final ImageView ivShadow;

    @NonNull
    public final ImageView ivVipFlag;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final ShapeTextView tvUseState;

    private ItemListCategoryFragmentBinding(@NonNull WallpaperLayout rootView,
                                            @NonNull RoundedImageView ivImage, @NonNull ImageView ivShadow,
                                            @NonNull ImageView ivVipFlag, @NonNull TextView tvName,
                                            @NonNull ShapeTextView tvUseState) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.ivShadow = ivShadow;
        this.ivVipFlag = ivVipFlag;
        this.tvName = tvName;
        this.tvUseState = tvUseState;
    }

    @Override
    @NonNull
    public WallpaperLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemListCategoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToParent false returns the root detached and without parent
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemListCategoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the returned view is the layout root; attaching, if
        // wanted, happens on the next lines.
        View root = inflater.inflate(R.layout.item_list_category_fragment, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemListCategoryFragmentBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Every lookup stores its ID in id first, so a break leaves id naming the view that was
        // not found; e.g. a missing iv_vip_flag leaves id equal to R.id.iv_vip_flag.
        missingId: {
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

            id = R.id.iv_vip_flag;
            ImageView ivVipFlag = ViewBindings.findChildViewById(rootView, id);
            if (ivVipFlag == null) {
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

            // The layout root must be a WallpaperLayout, else this cast throws ClassCastException.
            return new ItemListCategoryFragmentBinding((WallpaperLayout) rootView, ivImage, ivShadow,
                    ivVipFlag, tvName, tvUseState);
        }
        // Only reachable through a break; the numeric id is turned into its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
