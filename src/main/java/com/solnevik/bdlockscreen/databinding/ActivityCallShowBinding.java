/*
 * Gives typed access to the call-screen layout activity_call_show: a ConstraintLayout root with an
 * info row, two AnswerView buttons, an image, a TextureView and three text views. inflate builds
 * the tree and passes the root to bind. bind resolves the children in a fixed order and throws
 * naming the first absent one, so every field of a returned binding is non-null.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.bdlockscreen.R;
import com.solnevik.bdlockscreen.view.AnswerView;

public final class ActivityCallShowBinding implements ViewBinding {
    @NonNull
    public final LinearLayout inComingInfoLayout;
    /**
     * Both ivAnswer and ivHangUp use the project's AnswerView class, so a plain view under either
     * id fails the assignment in bind with ClassCastException.
     */
    @NonNull
    public final AnswerView ivAnswer;
    @NonNull
    public final AnswerView ivHangUp;
    @NonNull
    public final ImageView ivImage;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextureView textureView;
    @NonNull
    public final TextView tvCallCount;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPhone;

    private ActivityCallShowBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout inComingInfoLayout, @NonNull AnswerView ivAnswer, @NonNull AnswerView ivHangUp, @NonNull ImageView ivImage, @NonNull TextureView textureView, @NonNull TextView tvCallCount, @NonNull TextView tvName, @NonNull TextView tvPhone) {
        this.rootView = rootView;
        this.inComingInfoLayout = inComingInfoLayout;
        this.ivAnswer = ivAnswer;
        this.ivHangUp = ivHangUp;
        this.ivImage = ivImage;
        this.textureView = textureView;
        this.tvCallCount = tvCallCount;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
    }

    @NonNull
    public static ActivityCallShowBinding bind(@NonNull View view) {
        // id follows the lookup order so the exception names the first missing child. For example,
        // if everything up to iv_image is found but textureView is absent, id holds
        // R.id.textureView when the message is built.
        int id = R.id.inComingInfoLayout;
        LinearLayout inComingInfoLayout = ViewBindings.findChildViewById(view, R.id.inComingInfoLayout);
        if (inComingInfoLayout != null) {
            id = R.id.iv_answer;
            AnswerView ivAnswer = ViewBindings.findChildViewById(view, R.id.iv_answer);
            if (ivAnswer != null) {
                id = R.id.iv_hang_up;
                AnswerView ivHangUp = ViewBindings.findChildViewById(view, R.id.iv_hang_up);
                if (ivHangUp != null) {
                    id = R.id.iv_image;
                    ImageView ivImage = ViewBindings.findChildViewById(view, R.id.iv_image);
                    if (ivImage != null) {
                        id = R.id.textureView;
                        TextureView textureView = ViewBindings.findChildViewById(view, R.id.textureView);
                        if (textureView != null) {
                            id = R.id.tv_call_count;
                            TextView tvCallCount = ViewBindings.findChildViewById(view, R.id.tv_call_count);
                            if (tvCallCount != null) {
                                id = R.id.tv_name;
                                TextView tvName = ViewBindings.findChildViewById(view, R.id.tv_name);
                                if (tvName != null) {
                                    id = R.id.tv_phone;
                                    TextView tvPhone = ViewBindings.findChildViewById(view, R.id.tv_phone);
                                    if (tvPhone != null) {
                                        // The root is cast to ConstraintLayout, so binding a root
                                        // of another type throws ClassCastException even with all
                                        // eight children present.
                                        return new ActivityCallShowBinding((ConstraintLayout) view, inComingInfoLayout, ivAnswer, ivHangUp, ivImage, textureView, tvCallCount, tvName, tvPhone);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup; getResourceName converts the saved id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivityCallShowBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityCallShowBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attachToRoot false makes the inflater return this layout's root, while a
        // supplied parent still provides layout params.
        View root = layoutInflater.inflate(R.layout.activity_call_show, viewGroup, false);
        // Attaching is manual after inflation; true with a null parent throws NullPointerException
        // from addView.
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
