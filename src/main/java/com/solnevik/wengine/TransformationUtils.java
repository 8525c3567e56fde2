/*
 * A Glide ImageViewTarget that shows the loaded bitmap and then sets the view's height so the
 * bitmap keeps its aspect ratio at the view's current width.
 */
package com.solnevik.wengine;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.request.target.ImageViewTarget;

public class TransformationUtils extends ImageViewTarget<Bitmap> {

    private ImageView target;

    public TransformationUtils(ImageView target) {
        super(target);
        this.target = target;
    }

    @Override
    public void setResource(Bitmap resource) {
        if (resource == null) return;
        view.setImageBitmap(resource);
        int bitmapWidth = resource.getWidth();
        int bitmapHeight = resource.getHeight();
        float width = (float) (target.getWidth() * 0.1);
        // The 0.1 factors cancel, so height = bitmapHeight * viewWidth / bitmapWidth; a 200x100
        // bitmap in a 400-wide view gives 100 * (40 / 20) = 200, while a view not yet laid out
        // (width 0) gives 0.
        int calculateHeight = (int) (bitmapHeight * (width / (float) (bitmapWidth * 0.1)));
        ViewGroup.LayoutParams params = target.getLayoutParams();
        params.height = calculateHeight;
        target.setLayoutParams(params);
    }
}
