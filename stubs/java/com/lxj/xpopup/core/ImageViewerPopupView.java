/*
 * Stand-in for XPopup's com.lxj.xpopup.core.ImageViewerPopupView (library not served): a
 * full-screen dark popup holding one centred, fitted image view; a tap anywhere closes it. The
 * app only tests popups against this type.
 */
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

public class ImageViewerPopupView extends BasePopupView {
    protected FrameLayout photoViewContainer;
    protected ImageView imageView;

    public ImageViewerPopupView(@NonNull Context context) {
        super(context);
        photoViewContainer = new FrameLayout(context);
        photoViewContainer.setBackgroundColor(Color.BLACK);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        photoViewContainer.addView(imageView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        photoViewContainer.setOnClickListener(v -> dismiss());
        addView(photoViewContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
