/*
 * Stand-in for binioter GuideView's com.binioter.guideview.GuideBuilder (library not served):
 * collects the target view, the mask's alpha, the highlight's shape (0 rectangle, 1 circle),
 * corner and padding, the components and the visibility listener, and builds the Guide.
 */
package com.binioter.guideview;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class GuideBuilder {
    public interface OnVisibilityChangedListener {
        void onShown();

        void onDismiss();
    }

    View targetView;
    int alpha = 0x96;
    int corner;
    int padding;
    int graphStyle;
    final List<Component> components = new ArrayList<>();
    OnVisibilityChangedListener listener;
    private boolean built;

    public GuideBuilder setTargetView(View v) {
        this.targetView = v;
        return this;
    }

    /** Mask opacity, 0..255. */
    public GuideBuilder setAlpha(int alpha) {
        this.alpha = Math.max(0, Math.min(255, alpha));
        return this;
    }

    public GuideBuilder setHighTargetCorner(int corner) {
        this.corner = Math.max(0, corner);
        return this;
    }

    public GuideBuilder setHighTargetPadding(int padding) {
        this.padding = Math.max(0, padding);
        return this;
    }

    /** 0: (rounded) rectangle, 1: circle. */
    public GuideBuilder setHighTargetGraphStyle(int style) {
        this.graphStyle = style;
        return this;
    }

    public GuideBuilder addComponent(Component component) {
        components.add(component);
        return this;
    }

    public GuideBuilder setOnVisibilityChangedListener(OnVisibilityChangedListener listener) {
        this.listener = listener;
        return this;
    }

    /** Builds the guide; a builder makes one guide. */
    public Guide createGuide() {
        if (built) {
            throw new IllegalStateException("Already created, rebuild a new one.");
        }
        built = true;
        return new Guide(this);
    }
}
