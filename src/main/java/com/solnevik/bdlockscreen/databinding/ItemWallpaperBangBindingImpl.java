/*
 * Data-binding implementation for a wallpaper list item that binds no variables; it only maps
 * tagged views into the superclass and tracks a dirty flag. The constructor gathers the views with
 * mapBindings, clears the root's tag, registers the binding on the root and marks everything
 * dirty. A later executeBindings just clears that flag, since there are no expressions to
 * evaluate. Every read and write of the flag is synchronized on the instance.
 */
package com.solnevik.bdlockscreen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.solnevik.bdlockscreen.R;

public class ItemWallpaperBangBindingImpl extends ItemWallpaperBangBinding {
    private static final ViewDataBinding.i_2 sIncludes = null;
    /**
     * Maps each view id to its slot in the array returned by mapBindings; the slots run 1 to 5,
     * leaving slot 0 for the root.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero means a rebind is pending; it is read and written only inside synchronized (this)
     * blocks.
     */
    private long mDirtyFlags;
    private final LinearLayout mboundView0;

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from invalidateAll until the next executeBindings resets the flag to 0.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Marks the binding dirty before requestRebind, so hasPendingBindings reports true
            // until executeBindings runs.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.wallpaperBg, 1);
        sViewsWithIds.put(R.id.wallIv, 2);
        sViewsWithIds.put(R.id.bngIv, 3);
        sViewsWithIds.put(R.id.selectedImg, 4);
        sViewsWithIds.put(R.id.wallpaperName, 5);
    }

    public ItemWallpaperBangBindingImpl(DataBindingComponent bindingComponent, View view) {
        // The array size of 6 covers the root at slot 0 plus the five ids registered in the static
        // block.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private ItemWallpaperBangBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots are passed out of numeric order: slot 3 holds the view with id bngIv, 4
        // selectedImg, 2 wallIv, 1 wallpaperBg and 5 wallpaperName, each cast to the type the
        // superclass constructor takes.
        super(bindingComponent, view, 0, (ImageFilterView) bindings[3], (ImageView) bindings[4], (ImageFilterView) bindings[2], (FrameLayout) bindings[1], (TextView) bindings[5]);
        // Starts with all bits set; invalidateAll below then replaces this with 1 and schedules
        // the first rebind.
        this.mDirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mboundView0 = linearLayout;
        linearLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
