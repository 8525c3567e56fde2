/*
 * Concrete binding for item_plan with no variables and no expressions. The constructor maps the
 * view tree into an array once, passes eight views up to ItemPlanBinding and tags the root. The
 * dirty-flag methods only set or clear one bit, because executeBindings has nothing to apply.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnevik.bdlockscreen.R;

public class ItemPlanBindingImpl extends ItemPlanBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each child view ID to its slot in the bindings array; slot 0 is the root, which is why
     * swipLayout is read from bindings[0] without an entry here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(R.id.mShadowLayout, 2);
        sViewsWithIds.put(R.id.tv_content, 3);
        sViewsWithIds.put(R.id.iv_visiAble, 4);
        sViewsWithIds.put(R.id.right, 5);
        sViewsWithIds.put(R.id.tv_show_or_not, 6);
        sViewsWithIds.put(R.id.tv_delete, 7);
    }

    public ItemPlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size: the root at index 0 plus the seven IDs above at 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, since the layout observes no data.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (com.lihang.ShadowLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (com.solnevik.bdlockscreen.wight.FixPlanWidgetEasySwipeMenuLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the root's own tag before setRootTag ties this binding to the root view.
        this.swipLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind through the override below.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used because there are no variables; any nonzero value means a
                // rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for every variableId without storing anything, since no variables are
            // declared.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all there is to do; hasPendingBindings then returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
