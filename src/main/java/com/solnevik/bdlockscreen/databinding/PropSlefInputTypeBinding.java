/*
 * Binds a ConstraintLayout-rooted input row that holds an EditText, a SwitchCompat and a title
 * TextView, and exposes each one as a final field. Both inflate overloads end in bind. Bind looks
 * up the three IDs in the order input, signatureSwitch, title and throws a NullPointerException
 * naming the first one it cannot find. Only a complete set of lookups reaches the private
 * constructor, so every field is non-null in any instance.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solnevik.bdlockscreen.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class PropSlefInputTypeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText input;

    @NonNull
    public final SwitchCompat signatureSwitch;

    @NonNull
    public final TextView title;

    private PropSlefInputTypeBinding(@NonNull ConstraintLayout rootView, @NonNull EditText input,
            @NonNull SwitchCompat signatureSwitch, @NonNull TextView title) {
        this.rootView = rootView;
        this.input = input;
        this.signatureSwitch = signatureSwitch;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root is neither given a container's layout params nor
     * attached anywhere.
     */
    @NonNull
    public static PropSlefInputTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PropSlefInputTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving parent with attach set to false keeps the root as the returned view but lets the
        // parent build its layout params. If attachToParent is true, parent must be non-null for
        // the addView call that follows.
        View root = inflater.inflate(R.layout.prop_slef_input_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PropSlefInputTypeBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out with id left on the missing ID. For example, if input and
        // signatureSwitch are found but title is not, the exception names title's resource.
        missingId: {
            id = R.id.input;
            EditText input = ViewBindings.findChildViewById(rootView, id);
            if (input == null) {
                break missingId;
            }
            id = R.id.signatureSwitch;
            SwitchCompat signatureSwitch = ViewBindings.findChildViewById(rootView, id);
            if (signatureSwitch == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            // Throws ClassCastException if the given root is not a ConstraintLayout.
            return new PropSlefInputTypeBinding((ConstraintLayout) rootView, input, signatureSwitch, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
