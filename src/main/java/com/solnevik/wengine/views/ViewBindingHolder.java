/*
 * RecyclerView holder built around a ViewBinding whose root becomes the item view; subclasses fill
 * it per item through onBindData.
 */
package com.solnevik.wengine.views;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public abstract class ViewBindingHolder<T, V extends ViewBinding> extends RecyclerView.ViewHolder {
    public ViewBindingHolder(V vb) {
        super(vb.getRoot());
        viewBinding = vb;
    }

    public ViewBindingHolder(ViewGroup parent, ViewBindingCreator<V> viewBindingCreator) {
        // Inflates with the parent's context and attachToParent false; the creator's signature
        // matches the bindings' static inflate, e.g. WePropTextBinding::inflate.
        this(viewBindingCreator.create(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public V viewBinding;

    public void bindData(Object data) {
        // The cast to T is unchecked, so data of the wrong type is not rejected here.
        onBindData(viewBinding, (T) data);
    }

    public abstract void onBindData(V viewBinding, T item);

    public interface ViewBindingCreator<V extends ViewBinding> {
        V create(LayoutInflater inflater, ViewGroup parent, boolean attachToParent);
    }
}
