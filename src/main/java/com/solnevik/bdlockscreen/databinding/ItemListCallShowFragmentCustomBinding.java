/*
 * Holds direct references to the views of the item_list_call_show_fragment_custom layout, so
 * callers read fields instead of searching the view tree. Both inflate overloads inflate the
 * layout unattached, add it to the parent only on request, then pass the root to bind. bind looks
 * up each required child by ID in a fixed order and wraps the nested preview view in its own
 * LayoutListItemCallShowBinding. It then builds the immutable holder, or throws with the resource
 * name of the first ID it could not find.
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

public final class ItemListCallShowFragmentCustomBinding implements ViewBinding {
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

    /**
     * Nested binding for the preview sub-layout, so its children are reached as preview's fields
     * rather than through a raw view.
     */
    @NonNull
    public final LayoutListItemCallShowBinding preview;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final ShapeTextView tvUseState;

    private ItemListCallShowFragmentCustomBinding(@NonNull WallpaperLayout rootView,
                                                  @NonNull LinearLayout addLayout, @NonNull ImageView ivDelete,
                                                  @NonNull RoundedImageView ivImage, @NonNull ImageView ivShadow,
                                                  @NonNull LayoutListItemCallShowBinding preview,
                                                  @NonNull TextView tvName, @NonNull ShapeTextView tvUseState) {
        this.rootView = rootView;
        this.addLayout = addLayout;
        this.ivDelete = ivDelete;
        this.ivImage = ivImage;
        this.ivShadow = ivShadow;
        this.preview = preview;
        this.tvName = tvName;
        this.tvUseState = tvUseState;
    }

    @Override
    @NonNull
    public WallpaperLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemListCallShowFragmentCustomBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent with attachToParent false, so the root is returned detached and
        // gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemListCallShowFragmentCustomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout's own root rather than
        // the parent; the parent, when given, still supplies layout params.
        View root = inflater.inflate(R.layout.item_list_call_show_fragment_custom, parent, false);
        if (attachToParent) {
            // parent is dereferenced here, so attachToParent true needs a non-null parent or this
            // throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemListCallShowFragmentCustomBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each failed lookup breaks out of this block with id still holding the ID it was looking
        // for; e.g. if iv_image is absent, addLayout and iv_delete were found and id equals
        // R.id.iv_image at the break.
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

            id = R.id.preview;
            View preview = ViewBindings.findChildViewById(rootView, id);
            if (preview == null) {
                break missingId;
            }
            // The preview view, once found, becomes the root of a nested binding, which is what
            // the preview field stores.
            LayoutListItemCallShowBinding bindingPreview = LayoutListItemCallShowBinding.bind(preview);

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

            // The cast requires the layout's root element to be a WallpaperLayout; any other root
            // type throws ClassCastException.
            return new ItemListCallShowFragmentCustomBinding((WallpaperLayout) rootView, addLayout,
                    ivDelete, ivImage, ivShadow, bindingPreview, tvName, tvUseState);
        }
        // Reached only through a break; getResourceName turns the numeric id into its
        // package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
