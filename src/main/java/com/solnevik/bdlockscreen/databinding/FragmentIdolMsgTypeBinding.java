/*
 * Binds the fragment_idol_msg_type layout. inflate builds the tree and hands its root to bind,
 * which requires a RecyclerView with ID recycler and a TextView with ID tv_count_note below that
 * root. If either is absent, bind throws a NullPointerException naming the first one not found.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.solnevik.bdlockscreen.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FragmentIdolMsgTypeBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final RecyclerView recycler;
    public final TextView tvCountNote;

    private FragmentIdolMsgTypeBinding(ConstraintLayout rootView, RecyclerView recycler, TextView tvCountNote) {
        this.rootView = rootView;
        this.recycler = recycler;
        this.tvCountNote = tvCountNote;
    }

    public static FragmentIdolMsgTypeBinding bind(View view) {
        // i tracks the ID being looked up. If recycler is found but tv_count_note is not, i ends
        // as R.id.tv_count_note and that name appears in the exception.
        int i = R.id.recycler;
        RecyclerView recycler = ViewBindings.findChildViewById(view, R.id.recycler);
        if (recycler != null) {
            i = R.id.tv_count_note;
            TextView tvCountNote = ViewBindings.findChildViewById(view, R.id.tv_count_note);
            if (tvCountNote != null) {
                // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
                return new FragmentIdolMsgTypeBinding((ConstraintLayout) view, recycler, tvCountNote);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static FragmentIdolMsgTypeBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentIdolMsgTypeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflated with attachToRoot false so that the layout's root, not the parent, is returned
        // to bind. Passing attachToParent true requires a non-null viewGroup.
        View root = layoutInflater.inflate(R.layout.fragment_idol_msg_type, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
