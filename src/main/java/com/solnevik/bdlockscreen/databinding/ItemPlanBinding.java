/*
 * Declares the views of the item_plan layout as public final fields for a data-binding class;
 * ItemPlanBindingImpl supplies them from the mapped view tree. The static inflate and bind entry
 * points go through ViewDataBinding's inflateInternal and bind with R.layout.item_plan. The
 * non-deprecated overloads fill in the binding component from
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones that take it
 * explicitly.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.solnevik.bdlockscreen.R;
import com.solnevik.bdlockscreen.wight.FixPlanWidgetEasySwipeMenuLayout;

public abstract class ItemPlanBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout content;

    @NonNull
    public final ImageView ivVisiAble;

    @NonNull
    public final ShadowLayout mShadowLayout;

    @NonNull
    public final LinearLayout right;

    @NonNull
    public final FixPlanWidgetEasySwipeMenuLayout swipLayout;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvShowOrNot;

    /**
     * _localFieldCount tells ViewDataBinding how many observable local fields to track;
     * ItemPlanBindingImpl passes 0.
     */
    public ItemPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout content, ImageView ivVisiAble, ShadowLayout mShadowLayout,
            LinearLayout right, FixPlanWidgetEasySwipeMenuLayout swipLayout, TextView tvContent,
            TextView tvDelete, TextView tvShowOrNot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.ivVisiAble = ivVisiAble;
        this.mShadowLayout = mShadowLayout;
        this.right = right;
        this.swipLayout = swipLayout;
        this.tvContent = tvContent;
        this.tvDelete = tvDelete;
        this.tvShowOrNot = tvShowOrNot;
    }

    @NonNull
    public static ItemPlanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Supplies the default binding component so callers need not pass one.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPlanBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, via the overload taking a component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPlanBinding bind(@NonNull View view) {
        // Binds an existing view using the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPlanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // inflateInternal inflates item_plan through data binding and returns the binding for that
        // layout, typed as ItemPlanBinding.
        return ViewDataBinding.<ItemPlanBinding>inflateInternal(inflater, R.layout.item_plan, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static ItemPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the overload above with a null parent and attachToParent false, so the root is
        // returned detached.
        return ViewDataBinding.<ItemPlanBinding>inflateInternal(inflater, R.layout.item_plan, null, false, component);
    }

    @Deprecated
    public static ItemPlanBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from item_plan, since bind resolves the
        // binding by that layout ID.
        return (ItemPlanBinding)bind(component, view, R.layout.item_plan);
    }
}
