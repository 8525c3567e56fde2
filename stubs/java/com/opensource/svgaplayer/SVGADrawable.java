/*
 * Stand-in for SVGAPlayer's com.opensource.svgaplayer.SVGADrawable (library not served): draws
 * one frame of an SVGAVideoEntity, its view box fitted and centred in the bounds.
 */
package com.opensource.svgaplayer;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public class SVGADrawable extends Drawable {
    private final SVGAVideoEntity videoItem;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();
    private int currentFrame;
    private boolean cleared;

    public SVGADrawable(SVGAVideoEntity videoItem) {
        this.videoItem = videoItem;
    }

    public SVGAVideoEntity getVideoItem() {
        return videoItem;
    }

    public int getCurrentFrame() {
        return currentFrame;
    }

    public void setCurrentFrame(int frame) {
        if (currentFrame != frame) {
            currentFrame = frame;
            invalidateSelf();
        }
    }

    /** A cleared drawable draws nothing until it is set to a frame again. */
    public void setCleared(boolean cleared) {
        if (this.cleared != cleared) {
            this.cleared = cleared;
            invalidateSelf();
        }
    }

    @Override
    public void draw(Canvas canvas) {
        if (cleared) {
            return;
        }
        Rect b = getBounds();
        float scale = Math.min(b.width() / videoItem.getWidth(), b.height() / videoItem.getHeight());
        float dx = b.left + (b.width() - videoItem.getWidth() * scale) / 2f;
        float dy = b.top + (b.height() - videoItem.getHeight() * scale) / 2f;
        for (SVGAVideoEntity.Shape s : videoItem.frame(currentFrame)) {
            paint.setColor(s.color);
            box.set(dx + s.x * scale, dy + s.y * scale, dx + (s.x + s.w) * scale, dy + (s.y + s.h) * scale);
            switch (s.type) {
                case "oval":
                    canvas.drawOval(box, paint);
                    break;
                case "roundrect":
                    canvas.drawRoundRect(box, s.radius * scale, s.radius * scale, paint);
                    break;
                default:
                    canvas.drawRect(box, paint);
                    break;
            }
        }
    }

    @Override
    public int getIntrinsicWidth() {
        return (int) videoItem.getWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return (int) videoItem.getHeight();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
