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

/**
 * Holds the views of activity_call_show, whose root must be a ConstraintLayout. All eight child
 * fields are required.
 */
public final class ActivityCallShowBinding implements ViewBinding {
    @NonNull
    public final LinearLayout inComingInfoLayout;
    /**
     * The answer and hang-up buttons share the AnswerView type, so each id must point to an
     * AnswerView or the cast fails.
     */
    @NonNull
    public final AnswerView ivAnswer;
    @NonNull
    public final AnswerView ivHangUp;
    @NonNull
    public final ImageView ivImage;
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * A TextureView, not a SurfaceView. A different view type under this id throws
     * ClassCastException during bind.
     */
    @NonNull
    public final TextureView textureView;
    @NonNull
    public final TextView tvCallCount;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPhone;

    private ActivityCallShowBinding(@NonNull ConstraintLayout constraintLayout, @NonNull LinearLayout linearLayout, @NonNull AnswerView answerView, @NonNull AnswerView answerView2, @NonNull ImageView imageView, @NonNull TextureView textureView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3) {
        this.rootView = constraintLayout;
        this.inComingInfoLayout = linearLayout;
        this.ivAnswer = answerView;
        this.ivHangUp = answerView2;
        this.ivImage = imageView;
        this.textureView = textureView;
        this.tvCallCount = textView;
        this.tvName = textView2;
        this.tvPhone = textView3;
    }

    @NonNull
    public static ActivityCallShowBinding bind(@NonNull View view) {
        // id follows each lookup in turn, so the exception names the first absent view in the
        // order inComingInfoLayout through tv_phone.
        int id = R.id.inComingInfoLayout;
        LinearLayout linearLayout = ViewBindings.findChildViewById(view, R.id.inComingInfoLayout);
        if (linearLayout != null) {
            id = R.id.iv_answer;
            AnswerView answerView = ViewBindings.findChildViewById(view, R.id.iv_answer);
            if (answerView != null) {
                id = R.id.iv_hang_up;
                AnswerView answerView2 = ViewBindings.findChildViewById(view, R.id.iv_hang_up);
                if (answerView2 != null) {
                    id = R.id.iv_image;
                    ImageView imageView = ViewBindings.findChildViewById(view, R.id.iv_image);
                    if (imageView != null) {
                        id = R.id.textureView;
                        TextureView textureView = ViewBindings.findChildViewById(view, R.id.textureView);
                        if (textureView != null) {
                            id = R.id.tv_call_count;
                            TextView textView = ViewBindings.findChildViewById(view, R.id.tv_call_count);
                            if (textView != null) {
                                id = R.id.tv_name;
                                TextView textView2 = ViewBindings.findChildViewById(view, R.id.tv_name);
                                if (textView2 != null) {
                                    id = R.id.tv_phone;
                                    TextView textView3 = ViewBindings.findChildViewById(view, R.id.tv_phone);
                                    if (textView3 != null) {
                                        // Built only after all eight lookups succeed. The root
                                        // cast requires a ConstraintLayout.
                                        return new ActivityCallShowBinding((ConstraintLayout) view, linearLayout, answerView, answerView2, imageView, textureView, textView, textView2, textView3);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivityCallShowBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityCallShowBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent supplies layout params only. The view is added separately, which needs a
        // non-null parent when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.activity_call_show, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
