/*
 * Wraps the item_scenes layout so callers reach its four child views as typed fields instead of
 * looking each one up. The inflate methods build the view tree and pass its root to bind. bind
 * finds each child by id and stops with a NullPointerException naming the first id it cannot find.
 * The resulting object only holds these references and does no further work.
 */
package com.solnevik.bdlockscreen.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solnevik.bdlockscreen.R;

import androidx.viewbinding.ViewBinding;

public final class ItemScenesBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView count;
    public final LinearLayout countContainer;
    public final ImageView img;
    public final ImageFilterView scenesImg;

    private ItemScenesBinding(ConstraintLayout rootView, TextView count, LinearLayout countContainer, ImageView img, ImageFilterView scenesImg) {
        this.rootView = rootView;
        this.count = count;
        this.countContainer = countContainer;
        this.img = img;
        this.scenesImg = scenesImg;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Passes no parent and false, so the tree gets no parent layout params and is not attached
     * anywhere.
     */
    public static ItemScenesBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemScenesBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflates without attaching even when a parent is given; the parent then only supplies
        // layout params, and attaching is done by hand below, so bind always receives the layout's
        // own root. With attachToParent true the parent must be non-null, or addView throws.
        View root = layoutInflater.inflate(R.layout.item_scenes, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * Children are checked in a fixed order, and the first missing one ends the chain. For
     * example, if count is found but countContainer is absent, missingId already holds
     * countContainer's id when the throw is reached, so that is the name reported. A view with the
     * right id but the wrong class fails with ClassCastException at its assignment instead.
     */
    public static ItemScenesBinding bind(View view) {
        // Id of the view being looked up, reported if it is missing
        int missingId = R.id.count;
        TextView count = ViewBindings.findChildViewById(view, R.id.count);
        if (count != null) {
            missingId = R.id.countContainer;
            LinearLayout countContainer = ViewBindings.findChildViewById(view, R.id.countContainer);
            if (countContainer != null) {
                missingId = R.id.img;
                ImageView img = ViewBindings.findChildViewById(view, R.id.img);
                if (img != null) {
                    missingId = R.id.scenesImg;
                    ImageFilterView scenesImg = ViewBindings.findChildViewById(view, R.id.scenesImg);
                    if (scenesImg != null) {
                        // The root itself is not looked up by id; it must be a ConstraintLayout,
                        // or this cast throws ClassCastException.
                        return new ItemScenesBinding((ConstraintLayout) view, count, countContainer, img, scenesImg);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
