/*
 * Stand-in for SVGAPlayer's com.opensource.svgaplayer.SVGAParser (library not served). The real
 * .svga format (zipped protobuf with bitmaps) is replaced by the stand-in's plainest format: a
 * UTF-8 JSON text under the same asset name:
 *
 *   { "width": 90, "height": 70, "fps": 12,
 *     "frames": [ [ {"type": "oval", "color": "#FF4081", "x": 10, "y": 10, "w": 20, "h": 20} ], ... ] }
 *
 * width/height: the view box; fps: frames per second; frames: per frame the shapes drawn in
 * order, each "rect", "oval" or "roundrect" (with "r", the corner radius), a colour as
 * #RRGGBB or #AARRGGBB, and its box in view-box units. decodeFromAssets reads and parses off the
 * main thread and reports on the main thread.
 */
package com.opensource.svgaplayer;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SVGAParser {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Context context;

    public SVGAParser(Context context) {
        this.context = context == null ? null : context.getApplicationContext() != null
                ? context.getApplicationContext() : context;
    }

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    /** Told the files of the decoded animation; the stand-in's assets have none to tell. */
    public interface PlayCallback {
        void onPlay(List<File> file);
    }

    public void decodeFromAssets(String name, ParseCompletion callback) {
        decodeFromAssets(name, callback, null);
    }

    public void decodeFromAssets(String name, ParseCompletion callback, PlayCallback playCallback) {
        if (context == null) {
            return;
        }
        EXECUTOR.execute(() -> {
            SVGAVideoEntity entity;
            try (InputStream in = context.getAssets().open(name)) {
                entity = parse(readAll(in));
            } catch (IOException | JSONException | IllegalArgumentException e) {
                entity = null;
            }
            final SVGAVideoEntity result = entity;
            MAIN.post(() -> {
                if (callback == null) {
                    return;
                }
                if (result != null) {
                    callback.onComplete(result);
                } else {
                    callback.onError();
                }
            });
        });
    }

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    static SVGAVideoEntity parse(String text) throws JSONException {
        JSONObject root = new JSONObject(text);
        float width = (float) root.getDouble("width");
        float height = (float) root.getDouble("height");
        int fps = root.optInt("fps", 15);
        if (width <= 0 || height <= 0 || fps <= 0) {
            throw new JSONException("bad view box or fps");
        }
        JSONArray frames = root.getJSONArray("frames");
        List<List<SVGAVideoEntity.Shape>> list = new ArrayList<>();
        for (int i = 0; i < frames.length(); i++) {
            JSONArray shapes = frames.getJSONArray(i);
            List<SVGAVideoEntity.Shape> frame = new ArrayList<>();
            for (int j = 0; j < shapes.length(); j++) {
                JSONObject s = shapes.getJSONObject(j);
                frame.add(new SVGAVideoEntity.Shape(
                        s.optString("type", "rect"),
                        Color.parseColor(s.getString("color")),
                        (float) s.getDouble("x"), (float) s.getDouble("y"),
                        (float) s.getDouble("w"), (float) s.getDouble("h"),
                        (float) s.optDouble("r", 0)));
            }
            list.add(frame);
        }
        return new SVGAVideoEntity(width, height, fps, list);
    }
}
