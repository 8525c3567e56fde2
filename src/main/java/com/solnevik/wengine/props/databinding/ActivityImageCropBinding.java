/*
 * Wraps the views of the image-crop screen layout so callers reach them as typed fields instead of
 * repeated lookups. Callers get an instance from either inflate overload, which inflates
 * R.layout.activity_image_crop and hands the root to bind, or by calling bind on an existing root.
 * bind looks up nine child views by id in a fixed order and treats the root itself as the photo
 * box. It throws on the first view it cannot find, so a constructed binding never holds a null
 * field.
 */
package com.solnevik.wengine.props.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yalantis.ucrop.view.UCropView;
import com.solnevik.wengine.props.R;

/**
 * Immutable holder; every field is set once in the private constructor, which only bind calls.
 */
public final class ActivityImageCropBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout controlsLayout;

    @NonNull
    public final FrameLayout controlsWrapper;

    @NonNull
    public final ImageView imageViewLogo;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView toolbarTitle;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final UCropView ucrop;

    @NonNull
    public final FrameLayout ucropFrame;

    /**
     * Same object as rootView: bind does not look this up by id but casts the root.
     */
    @NonNull
    public final RelativeLayout ucropPhotobox;

    private ActivityImageCropBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout controlsLayout, @NonNull FrameLayout controlsWrapper,
            @NonNull ImageView imageViewLogo, @NonNull Toolbar toolbar,
            @NonNull TextView toolbarTitle, @NonNull TextView tvCancel,
            @NonNull TextView tvConfirm, @NonNull UCropView ucrop, @NonNull FrameLayout ucropFrame,
            @NonNull RelativeLayout ucropPhotobox) {
        this.rootView = rootView;
        this.controlsLayout = controlsLayout;
        this.controlsWrapper = controlsWrapper;
        this.imageViewLogo = imageViewLogo;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.ucrop = ucrop;
        this.ucropFrame = ucropFrame;
        this.ucropPhotobox = ucropPhotobox;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityImageCropBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityImageCropBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false lets parent supply only layout params and makes the
        // inflater return the layout's own root rather than parent, so bind always receives the
        // RelativeLayout it casts.
        View root = inflater.inflate(R.layout.activity_image_crop, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must not be null or this call throws
            // NullPointerException; the one-argument inflate passes false and never gets here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityImageCropBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id for the error below.
        int id;
        // Each step records its id before searching, so when a view is null the break carries that
        // id out; lookups stop at the first missing view, so only one missing id is ever reported.
        missingId: {
            id = R.id.controlsLayout;
            LinearLayout controlsLayout = ViewBindings.findChildViewById(rootView, id);
            if (controlsLayout == null) {
                break missingId;
            }

            id = R.id.controls_wrapper;
            FrameLayout controlsWrapper = ViewBindings.findChildViewById(rootView, id);
            if (controlsWrapper == null) {
                break missingId;
            }

            id = R.id.image_view_logo;
            ImageView imageViewLogo = ViewBindings.findChildViewById(rootView, id);
            if (imageViewLogo == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.toolbar_title;
            TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitle == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.ucrop;
            UCropView ucrop = ViewBindings.findChildViewById(rootView, id);
            if (ucrop == null) {
                break missingId;
            }

            id = R.id.ucrop_frame;
            FrameLayout ucropFrame = ViewBindings.findChildViewById(rootView, id);
            if (ucropFrame == null) {
                break missingId;
            }

            // Because the root doubles as the photo box, the layout root must be a RelativeLayout
            // or this cast throws ClassCastException.
            RelativeLayout ucropPhotobox = (RelativeLayout) rootView;

            return new ActivityImageCropBinding((RelativeLayout) rootView, controlsLayout,
                    controlsWrapper, imageViewLogo, toolbar, toolbarTitle, tvCancel, tvConfirm,
                    ucrop, ucropFrame, ucropPhotobox);
        }
        // Turns the numeric id into its full name in the package:type/entry form for the message;
        // this runs only after a break, because the success path returns inside the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
