/*
 * Before each draw, compares the view's current rotation with the stored one and calls t only when
 * they differ.
 */
package app.animation;

import android.view.ViewTreeObserver;

import com.google.android.material.floatingactionbutton.d;

public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final d fab;

    public PreDrawListener(d fab) {
        this.fab = fab;
    }

    @Override
    public boolean onPreDraw() {
        float rotation = fab.w.getRotation();
        if (fab.p != rotation) {
            fab.p = rotation;
            fab.t();
        }
        // Returning true lets the pending draw go ahead.
        return true;
    }
}
