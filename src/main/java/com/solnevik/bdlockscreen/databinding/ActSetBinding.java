/*
 * Turns the act_set layout into 24 required view references under a ConstraintLayout root. The
 * views are three SwitchCompat toggles, image views, a group of LinearLayouts, text views, a
 * RelativeLayout and one plain View. inflate builds the tree from R.layout.act_set and passes the
 * root to bind. bind looks up all 24 IDs one after another, each inside the previous check, then
 * calls the private constructor. The constructor's positional order matches the lookup order. Any
 * missing view stops the chain and makes bind throw an exception naming that ID. Every instance
 * therefore holds all 24 views.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solnevik.bdlockscreen.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ActSetBinding implements ViewBinding {
    /**
     * applyWallpaperSwitch, countDownSwitch and wallRecommendSwitch are typed as SwitchCompat. The
     * layout must put a SwitchCompat or a subclass under each of those IDs. Otherwise the
     * unchecked assignment in bind throws ClassCastException, not the missing-view message.
     */
    @NonNull
    public final SwitchCompat applyWallpaperSwitch;
    @NonNull
    public final SwitchCompat countDownSwitch;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivRunSet;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final LinearLayout llDisclaimer;
    @NonNull
    public final LinearLayout llEixt;
    @NonNull
    public final LinearLayout llFeedBack;
    @NonNull
    public final LinearLayout llLoginOut;
    @NonNull
    public final LinearLayout llPrivacyPolicy;
    @NonNull
    public final LinearLayout llTop;
    @NonNull
    public final LinearLayout llUserAgreement;
    @NonNull
    public final LinearLayout llVersion;
    @NonNull
    public final LinearLayout recommendLl;
    @NonNull
    public final TextView runSetText;
    /**
     * runSetting is typed as RelativeLayout, so its view must be that class or a subclass.
     */
    @NonNull
    public final RelativeLayout runSetting;
    @NonNull
    public final TextView textBtn;
    @NonNull
    public final ImageView titleUnderLine;
    @NonNull
    public final TextView tvAccount;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvUnsubscribe;
    @NonNull
    public final TextView tvVersion;
    /**
     * viewBottom is a plain View, so any widget class under view_bottom satisfies bind. Only its
     * presence is checked.
     */
    @NonNull
    public final View viewBottom;
    @NonNull
    public final SwitchCompat wallRecommendSwitch;
    /**
     * Private and exposed through getRoot, which returns ConstraintLayout rather than View.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Arguments are matched by position, and several neighbours share a type; nine LinearLayouts
     * sit in a row. Swapping two same-typed arguments here or in the call in bind still compiles
     * but stores the wrong view in a field. Parameters iv_back and tv_title fill ivBack and
     * tvTitle.
     */
    private ActSetBinding(@NonNull ConstraintLayout rootView, @NonNull SwitchCompat applyWallpaperSwitch, @NonNull SwitchCompat countDownSwitch, @NonNull ImageView iv_back, @NonNull ImageView ivRunSet, @NonNull LinearLayout llBottom, @NonNull LinearLayout llDisclaimer, @NonNull LinearLayout llEixt, @NonNull LinearLayout llFeedBack, @NonNull LinearLayout llLoginOut, @NonNull LinearLayout llPrivacyPolicy, @NonNull LinearLayout llTop, @NonNull LinearLayout llUserAgreement, @NonNull LinearLayout llVersion, @NonNull LinearLayout recommendLl, @NonNull TextView runSetText, @NonNull RelativeLayout runSetting, @NonNull TextView textBtn, @NonNull ImageView titleUnderLine, @NonNull TextView tvAccount, @NonNull TextView tv_title, @NonNull TextView tvUnsubscribe, @NonNull TextView tvVersion, @NonNull View viewBottom, @NonNull SwitchCompat wallRecommendSwitch) {
        this.rootView = rootView;
        this.applyWallpaperSwitch = applyWallpaperSwitch;
        this.countDownSwitch = countDownSwitch;
        this.ivBack = iv_back;
        this.ivRunSet = ivRunSet;
        this.llBottom = llBottom;
        this.llDisclaimer = llDisclaimer;
        this.llEixt = llEixt;
        this.llFeedBack = llFeedBack;
        this.llLoginOut = llLoginOut;
        this.llPrivacyPolicy = llPrivacyPolicy;
        this.llTop = llTop;
        this.llUserAgreement = llUserAgreement;
        this.llVersion = llVersion;
        this.recommendLl = recommendLl;
        this.runSetText = runSetText;
        this.runSetting = runSetting;
        this.textBtn = textBtn;
        this.titleUnderLine = titleUnderLine;
        this.tvAccount = tvAccount;
        this.tvTitle = tv_title;
        this.tvUnsubscribe = tvUnsubscribe;
        this.tvVersion = tvVersion;
        this.viewBottom = viewBottom;
        this.wallRecommendSwitch = wallRecommendSwitch;
    }

    @NonNull
    public static ActSetBinding bind(@NonNull View rootView) {
        // Every lookup sets id first, so when the chain breaks, id names the first missing view.
        // There are 24 lookups. For example, if ll_login_out, the ninth, is missing, the first
        // eight are found, id stays R.id.ll_login_out, and the remaining fifteen are never
        // searched.
        int id;
        id = R.id.applyWallpaperSwitch;
        // findChildViewById searches only beneath this rootView. An ID such as iv_back or tv_title
        // that is also used in other layouts does not clash, because each bind method searches its
        // own tree.
        SwitchCompat applyWallpaperSwitch = ViewBindings.findChildViewById(rootView, id);
        if (applyWallpaperSwitch != null) {
            id = R.id.countDownSwitch;
            SwitchCompat countDownSwitch = ViewBindings.findChildViewById(rootView, id);
            if (countDownSwitch != null) {
                id = R.id.iv_back;
                ImageView iv_back = ViewBindings.findChildViewById(rootView, id);
                if (iv_back != null) {
                    id = R.id.ivRunSet;
                    ImageView ivRunSet = ViewBindings.findChildViewById(rootView, id);
                    if (ivRunSet != null) {
                        id = R.id.ll_bottom;
                        LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
                        if (llBottom != null) {
                            id = R.id.ll_disclaimer;
                            LinearLayout llDisclaimer = ViewBindings.findChildViewById(rootView, id);
                            if (llDisclaimer != null) {
                                id = R.id.ll_eixt;
                                LinearLayout llEixt = ViewBindings.findChildViewById(rootView, id);
                                if (llEixt != null) {
                                    id = R.id.ll_feed_back;
                                    LinearLayout llFeedBack = ViewBindings.findChildViewById(rootView, id);
                                    if (llFeedBack != null) {
                                        id = R.id.ll_login_out;
                                        LinearLayout llLoginOut = ViewBindings.findChildViewById(rootView, id);
                                        if (llLoginOut != null) {
                                            id = R.id.ll_privacy_policy;
                                            LinearLayout llPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
                                            if (llPrivacyPolicy != null) {
                                                id = R.id.ll_top;
                                                LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
                                                if (llTop != null) {
                                                    id = R.id.ll_user_agreement;
                                                    LinearLayout llUserAgreement = ViewBindings.findChildViewById(rootView, id);
                                                    if (llUserAgreement != null) {
                                                        id = R.id.ll_version;
                                                        LinearLayout llVersion = ViewBindings.findChildViewById(rootView, id);
                                                        if (llVersion != null) {
                                                            id = R.id.recommendLl;
                                                            LinearLayout recommendLl = ViewBindings.findChildViewById(rootView, id);
                                                            if (recommendLl != null) {
                                                                id = R.id.runSetText;
                                                                TextView runSetText = ViewBindings.findChildViewById(rootView, id);
                                                                if (runSetText != null) {
                                                                    id = R.id.runSetting;
                                                                    RelativeLayout runSetting = ViewBindings.findChildViewById(rootView, id);
                                                                    if (runSetting != null) {
                                                                        id = R.id.textBtn;
                                                                        TextView textBtn = ViewBindings.findChildViewById(rootView, id);
                                                                        if (textBtn != null) {
                                                                            id = R.id.titleUnderLine;
                                                                            ImageView titleUnderLine = ViewBindings.findChildViewById(rootView, id);
                                                                            if (titleUnderLine != null) {
                                                                                id = R.id.tv_account;
                                                                                // From here the locals switch to snake_case names
                                                                                // such as tv_account. They still reach the camelCase
                                                                                // fields (tvAccount and so on) only through their
                                                                                // position in the constructor call.
                                                                                TextView tv_account = ViewBindings.findChildViewById(rootView, id);
                                                                                if (tv_account != null) {
                                                                                    id = R.id.tv_title;
                                                                                    TextView tv_title = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (tv_title != null) {
                                                                                        id = R.id.tv_unsubscribe;
                                                                                        TextView tv_unsubscribe = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (tv_unsubscribe != null) {
                                                                                            id = R.id.tv_version;
                                                                                            TextView tv_version = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (tv_version != null) {
                                                                                                id = R.id.view_bottom;
                                                                                                // The only lookup with no class constraint, since
                                                                                                // the local is typed as View.
                                                                                                View view_bottom = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (view_bottom != null) {
                                                                                                    id = R.id.wallRecommendSwitch;
                                                                                                    SwitchCompat wallRecommendSwitch = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (wallRecommendSwitch != null) {
                                                                                                        // Passes rootView first, then the 24 locals in
                                                                                                        // exactly the lookup order, which is also the
                                                                                                        // constructor's parameter order. The root must be a
                                                                                                        // ConstraintLayout for the cast to succeed.
                                                                                                        return new ActSetBinding((ConstraintLayout) rootView, applyWallpaperSwitch, countDownSwitch, iv_back, ivRunSet, llBottom, llDisclaimer, llEixt, llFeedBack, llLoginOut, llPrivacyPolicy, llTop, llUserAgreement, llVersion, recommendLl, runSetText, runSetting, textBtn, titleUnderLine, tv_account, tv_title, tv_unsubscribe, tv_version, view_bottom, wallRecommendSwitch);
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // If wallRecommendSwitch, the last lookup, is the missing one, this gives
        // "com.solnevik.bdlockscreen:id/wallRecommendSwitch". All 23 earlier lookups must have
        // succeeded to reach that case.
        String missingId = rootView.getResources().getResourceName(id);
        // This path always throws. bind never returns a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActSetBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the root comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so inflate returns the layout root for bind. A given parent still
        // provides layout parameters.
        View root = inflater.inflate(R.layout.act_set, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // The same object bind received, cast to ConstraintLayout.
        return rootView;
    }
}
