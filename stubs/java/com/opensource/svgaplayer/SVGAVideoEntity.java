/*
 * Stand-in for SVGAPlayer's com.opensource.svgaplayer.SVGAVideoEntity (library not served): one
 * decoded animation of the stand-in's own plain format (see SVGAParser): a view box, a frame rate
 * and, per frame, the list of solid shapes to draw.
 */
package com.opensource.svgaplayer;

import java.util.Collections;
import java.util.List;

public class SVGAVideoEntity {
    /** One solid shape of a frame, in view-box units. */
    public static final class Shape {
        public final String type;
        public final int color;
        public final float x;
        public final float y;
        public final float w;
        public final float h;
        public final float radius;

        public Shape(String type, int color, float x, float y, float w, float h, float radius) {
            this.type = type;
            this.color = color;
            this.x = x;
            this.y = y;
            this.w = w;
            this.h = h;
            this.radius = radius;
        }
    }

    private final float width;
    private final float height;
    private final int fps;
    private final List<List<Shape>> frames;

    public SVGAVideoEntity(float width, float height, int fps, List<List<Shape>> frames) {
        this.width = width;
        this.height = height;
        this.fps = fps;
        this.frames = Collections.unmodifiableList(frames);
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    public int getFPS() {
        return fps;
    }

    public int getFrames() {
        return frames.size();
    }

    List<Shape> frame(int index) {
        return frames.isEmpty() ? Collections.emptyList() : frames.get(Math.max(0, Math.min(index, frames.size() - 1)));
    }
}
