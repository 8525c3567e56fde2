/*
 * Binds the drawable property editor layout R.layout.we_prop_drawable, exposing twelve named
 * children of its LinearLayout root as typed fields. The inflate overloads build the tree
 * unattached, attach it only on request, and hand the root to bind. bind resolves the children one
 * id at a time in field order. The first missing id aborts it with a NullPointerException carrying
 * that id's resource name, so a returned binding has no null fields.
 */
package com.solnevik.wengine.props.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.wengine.props.R;
import com.solnevik.wengine.widget.RecyclerViewAtViewPager;

/**
 * Holds view references only; it keeps no other state and sets no listeners.
 */
public final class WePropDrawableBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SeekBar alphaBorder;

    @NonNull
    public final SeekBar alphaSeek;

    /**
     * Declared as a plain RecyclerView, unlike colorRv and imageRv, which use
     * RecyclerViewAtViewPager.
     */
    @NonNull
    public final RecyclerView borderRv;

    @NonNull
    public final LinearLayout colorChooser;

    /**
     * This type must match the view class in the layout, because the generic lookup in bind casts
     * on assignment and a mismatch throws ClassCastException.
     */
    @NonNull
    public final RecyclerViewAtViewPager colorRv;

    @NonNull
    public final LinearLayout imageChooser;

    @NonNull
    public final RecyclerViewAtViewPager imageRv;

    @NonNull
    public final ImageView iv;

    @NonNull
    public final TextView sectionColor;

    @NonNull
    public final TextView sectionImage;

    @NonNull
    public final LinearLayout selectionType;

    /**
     * Bound from the id tv_load_more; the field name differs from the id, so search the layout for
     * tv_load_more.
     */
    @NonNull
    public final TextView tvLoadMore;

    private WePropDrawableBinding(@NonNull LinearLayout rootView, @NonNull SeekBar alphaBorder,
            @NonNull SeekBar alphaSeek, @NonNull RecyclerView borderRv,
            @NonNull LinearLayout colorChooser, @NonNull RecyclerViewAtViewPager colorRv,
            @NonNull LinearLayout imageChooser, @NonNull RecyclerViewAtViewPager imageRv,
            @NonNull ImageView iv, @NonNull TextView sectionColor, @NonNull TextView sectionImage,
            @NonNull LinearLayout selectionType, @NonNull TextView tvLoadMore) {
        this.rootView = rootView;
        this.alphaBorder = alphaBorder;
        this.alphaSeek = alphaSeek;
        this.borderRv = borderRv;
        this.colorChooser = colorChooser;
        this.colorRv = colorRv;
        this.imageChooser = imageChooser;
        this.imageRv = imageRv;
        this.iv = iv;
        this.sectionColor = sectionColor;
        this.sectionImage = sectionImage;
        this.selectionType = selectionType;
        this.tvLoadMore = tvLoadMore;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WePropDrawableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WePropDrawableBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes the inflater return this layout's LinearLayout root rather than parent, and
        // the cast in bind depends on that.
        View root = inflater.inflate(R.layout.we_prop_drawable, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WePropDrawableBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id for the error below.
        int id;
        missingId: {
            // Lookups run in field order; when several views are missing, only the first in this
            // order, starting from alphaBorder, is reported.
            SeekBar alphaBorder = ViewBindings.findChildViewById(rootView, R.id.alphaBorder);
            if (alphaBorder == null) {
                id = R.id.alphaBorder;
                break missingId;
            }

            SeekBar alphaSeek = ViewBindings.findChildViewById(rootView, R.id.alphaSeek);
            if (alphaSeek == null) {
                id = R.id.alphaSeek;
                break missingId;
            }

            RecyclerView borderRv = ViewBindings.findChildViewById(rootView, R.id.borderRv);
            if (borderRv == null) {
                id = R.id.borderRv;
                break missingId;
            }

            LinearLayout colorChooser = ViewBindings.findChildViewById(rootView, R.id.colorChooser);
            if (colorChooser == null) {
                id = R.id.colorChooser;
                break missingId;
            }

            // Expects the RecyclerViewAtViewPager type; a plain RecyclerView under this id would
            // fail the implicit cast.
            RecyclerViewAtViewPager colorRv = ViewBindings.findChildViewById(rootView, R.id.colorRv);
            if (colorRv == null) {
                id = R.id.colorRv;
                break missingId;
            }

            LinearLayout imageChooser = ViewBindings.findChildViewById(rootView, R.id.imageChooser);
            if (imageChooser == null) {
                id = R.id.imageChooser;
                break missingId;
            }

            RecyclerViewAtViewPager imageRv = ViewBindings.findChildViewById(rootView, R.id.imageRv);
            if (imageRv == null) {
                id = R.id.imageRv;
                break missingId;
            }

            ImageView iv = ViewBindings.findChildViewById(rootView, R.id.iv);
            if (iv == null) {
                id = R.id.iv;
                break missingId;
            }

            TextView sectionColor = ViewBindings.findChildViewById(rootView, R.id.sectionColor);
            if (sectionColor == null) {
                id = R.id.sectionColor;
                break missingId;
            }

            TextView sectionImage = ViewBindings.findChildViewById(rootView, R.id.sectionImage);
            if (sectionImage == null) {
                id = R.id.sectionImage;
                break missingId;
            }

            LinearLayout selectionType = ViewBindings.findChildViewById(rootView, R.id.selectionType);
            if (selectionType == null) {
                id = R.id.selectionType;
                break missingId;
            }

            // This is the last lookup; the snake_case id tv_load_more maps to the camelCase field
            // tvLoadMore.
            TextView tvLoadMore = ViewBindings.findChildViewById(rootView, R.id.tv_load_more);
            if (tvLoadMore == null) {
                id = R.id.tv_load_more;
                break missingId;
            }

            // This runs only after all twelve lookups succeed; the root must be a LinearLayout or
            // this cast throws ClassCastException.
            return new WePropDrawableBinding((LinearLayout) rootView, alphaBorder, alphaSeek,
                    borderRv, colorChooser, colorRv, imageChooser, imageRv, iv, sectionColor,
                    sectionImage, selectionType, tvLoadMore);
        }
        // id always holds the id of the view that was null, since each failure branch assigns it
        // before breaking out.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
