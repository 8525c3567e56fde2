/*
 * Typed view binding for the layout_mine layout, a LinearLayout root holding 32 required child
 * views: switches, text labels, images and clickable rows. The inflate methods build the tree and
 * pass its root to bind. bind looks up every child by id in one fixed sequence and builds the
 * binding only if all are present. Otherwise it throws a NullPointerException naming the first id
 * in that sequence that was not found. The object holds only these references; reading and
 * changing the views is left to whoever owns it.
 */
package com.solnevik.bdlockscreen.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.solnevik.bdlockscreen.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutMineBinding implements ViewBinding {
    public final ImageFilterView avatar;
    public final RelativeLayout bindAccount;
    public final TextView bindAccountText;
    public final ImageView close;
    public final SwitchCompat countDownSwitch;
    public final TextView exchangeCodeText;
    public final ImageView ivBindAccount;
    public final ImageView ivRunSet;
    public final LinearLayout mineAnli;
    public final LinearLayout mineBanben;
    public final LinearLayout mineChaozhi;
    public final LinearLayout mineHaoping;
    public final LinearLayout mineInfo;
    public final LinearLayout mineJoinQQ;
    public final LinearLayout mineKefu;
    public final LinearLayout mineLogout;
    public final LinearLayout mineQuestion;
    public final LinearLayout mineSignOut;
    public final LinearLayout mineVip;
    public final LinearLayout mineVoucher;
    public final LinearLayout mineYijian;
    /**
     * Kept private and exposed only through getRoot, which returns it as a LinearLayout.
     */
    private final LinearLayout rootView;
    public final TextView runSetText;
    public final RelativeLayout runSetting;
    public final TextView textBtn;
    public final TextView userName;
    public final TextView userSign;
    public final TextView userTitle;
    public final TextView versionText;
    public final ImageView vipCrown;
    public final TextView vipStatusHint;
    public final TextView vipStatusText;
    public final SwitchCompat wallRecommendSwitch;

    /**
     * Private, so bind is its only caller and every argument is non-null here. The 32 children
     * arrive in the same order as the lookups in bind.
     */
    private LayoutMineBinding(LinearLayout rootView, ImageFilterView avatar, RelativeLayout bindAccount, TextView bindAccountText, ImageView close, SwitchCompat countDownSwitch, TextView exchangeCodeText, ImageView ivBindAccount, ImageView ivRunSet, LinearLayout mineAnli, LinearLayout mineBanben, LinearLayout mineChaozhi, LinearLayout mineHaoping, LinearLayout mineInfo, LinearLayout mineJoinQQ, LinearLayout mineKefu, LinearLayout mineLogout, LinearLayout mineQuestion, LinearLayout mineSignOut, LinearLayout mineVip, LinearLayout mineVoucher, LinearLayout mineYijian, TextView runSetText, RelativeLayout runSetting, TextView textBtn, TextView userName, TextView userSign, TextView userTitle, TextView versionText, ImageView vipCrown, TextView vipStatusHint, TextView vipStatusText, SwitchCompat wallRecommendSwitch) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.bindAccount = bindAccount;
        this.bindAccountText = bindAccountText;
        this.close = close;
        this.countDownSwitch = countDownSwitch;
        this.exchangeCodeText = exchangeCodeText;
        this.ivBindAccount = ivBindAccount;
        this.ivRunSet = ivRunSet;
        this.mineAnli = mineAnli;
        this.mineBanben = mineBanben;
        this.mineChaozhi = mineChaozhi;
        this.mineHaoping = mineHaoping;
        this.mineInfo = mineInfo;
        this.mineJoinQQ = mineJoinQQ;
        this.mineKefu = mineKefu;
        this.mineLogout = mineLogout;
        this.mineQuestion = mineQuestion;
        this.mineSignOut = mineSignOut;
        this.mineVip = mineVip;
        this.mineVoucher = mineVoucher;
        this.mineYijian = mineYijian;
        this.runSetText = runSetText;
        this.runSetting = runSetting;
        this.textBtn = textBtn;
        this.userName = userName;
        this.userSign = userSign;
        this.userTitle = userTitle;
        this.versionText = versionText;
        this.vipCrown = vipCrown;
        this.vipStatusHint = vipStatusHint;
        this.vipStatusText = vipStatusText;
        this.wallRecommendSwitch = wallRecommendSwitch;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static LayoutMineBinding inflate(LayoutInflater layoutInflater) {
        // Passes no parent and false, so the tree gets no parent layout params and is not
        // attached.
        return inflate(layoutInflater, null, false);
    }

    public static LayoutMineBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Always inflates detached; a given parent only supplies layout params, and attaching is
        // done below so bind always sees the layout's own root. With attachToParent true a null
        // parent makes addView throw.
        View root = layoutInflater.inflate(R.layout.layout_mine, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * Each step stores the next id in missingId before its lookup, so when a lookup returns null,
     * missingId names exactly that view. Only the first absent view is reported: if both mineAnli
     * and userName were missing, the message names mineAnli, and userName is never looked up. Each
     * lookup's result is cast to the declared local type, so a view with the right id but a
     * different class throws ClassCastException there instead.
     */
    public static LayoutMineBinding bind(View view) {
        // Id of the view being looked up, reported if it is missing
        int missingId = R.id.avatar;
        // The first lookup; if avatar is absent, missingId still holds its initial value and the
        // message names avatar.
        ImageFilterView avatar = ViewBindings.findChildViewById(view, R.id.avatar);
        if (avatar != null) {
            missingId = R.id.bindAccount;
            RelativeLayout bindAccount = ViewBindings.findChildViewById(view, R.id.bindAccount);
            if (bindAccount != null) {
                missingId = R.id.bindAccountText;
                TextView bindAccountText = ViewBindings.findChildViewById(view, R.id.bindAccountText);
                if (bindAccountText != null) {
                    missingId = R.id.close;
                    ImageView close = ViewBindings.findChildViewById(view, R.id.close);
                    if (close != null) {
                        missingId = R.id.countDownSwitch;
                        // The found view must be a SwitchCompat, since the generic return value is
                        // cast to this local's type.
                        SwitchCompat countDownSwitch = ViewBindings.findChildViewById(view, R.id.countDownSwitch);
                        if (countDownSwitch != null) {
                            missingId = R.id.exchangeCodeText;
                            TextView exchangeCodeText = ViewBindings.findChildViewById(view, R.id.exchangeCodeText);
                            if (exchangeCodeText != null) {
                                missingId = R.id.ivBindAccount;
                                ImageView ivBindAccount = ViewBindings.findChildViewById(view, R.id.ivBindAccount);
                                if (ivBindAccount != null) {
                                    missingId = R.id.ivRunSet;
                                    ImageView ivRunSet = ViewBindings.findChildViewById(view, R.id.ivRunSet);
                                    if (ivRunSet != null) {
                                        missingId = R.id.mineAnli;
                                        // If every earlier view was found but mineAnli is absent,
                                        // execution falls out of all the nested ifs to the throw
                                        // with missingId equal to mineAnli's id.
                                        LinearLayout mineAnli = ViewBindings.findChildViewById(view, R.id.mineAnli);
                                        if (mineAnli != null) {
                                            missingId = R.id.mineBanben;
                                            LinearLayout mineBanben = ViewBindings.findChildViewById(view, R.id.mineBanben);
                                            if (mineBanben != null) {
                                                missingId = R.id.mineChaozhi;
                                                LinearLayout mineChaozhi = ViewBindings.findChildViewById(view, R.id.mineChaozhi);
                                                if (mineChaozhi != null) {
                                                    missingId = R.id.mineHaoping;
                                                    LinearLayout mineHaoping = ViewBindings.findChildViewById(view, R.id.mineHaoping);
                                                    if (mineHaoping != null) {
                                                        missingId = R.id.mineInfo;
                                                        LinearLayout mineInfo = ViewBindings.findChildViewById(view, R.id.mineInfo);
                                                        if (mineInfo != null) {
                                                            missingId = R.id.mineJoinQQ;
                                                            // If this lookup fails, the message names
                                                            // mineJoinQQ, after 13 views have already been
                                                            // found.
                                                            LinearLayout mineJoinQQ = ViewBindings.findChildViewById(view, R.id.mineJoinQQ);
                                                            if (mineJoinQQ != null) {
                                                                missingId = R.id.mineKefu;
                                                                LinearLayout mineKefu = ViewBindings.findChildViewById(view, R.id.mineKefu);
                                                                if (mineKefu != null) {
                                                                    missingId = R.id.mineLogout;
                                                                    LinearLayout mineLogout = ViewBindings.findChildViewById(view, R.id.mineLogout);
                                                                    if (mineLogout != null) {
                                                                        missingId = R.id.mineQuestion;
                                                                        LinearLayout mineQuestion = ViewBindings.findChildViewById(view, R.id.mineQuestion);
                                                                        if (mineQuestion != null) {
                                                                            missingId = R.id.mineSignOut;
                                                                            LinearLayout mineSignOut = ViewBindings.findChildViewById(view, R.id.mineSignOut);
                                                                            if (mineSignOut != null) {
                                                                                missingId = R.id.mineVip;
                                                                                LinearLayout mineVip = ViewBindings.findChildViewById(view, R.id.mineVip);
                                                                                if (mineVip != null) {
                                                                                    missingId = R.id.mineVoucher;
                                                                                    LinearLayout mineVoucher = ViewBindings.findChildViewById(view, R.id.mineVoucher);
                                                                                    if (mineVoucher != null) {
                                                                                        missingId = R.id.mineYijian;
                                                                                        LinearLayout mineYijian = ViewBindings.findChildViewById(view, R.id.mineYijian);
                                                                                        if (mineYijian != null) {
                                                                                            missingId = R.id.runSetText;
                                                                                            // From here the sequence moves on from the mine rows
                                                                                            // to the remaining labels and containers, keeping
                                                                                            // the same set-id, look-up, check pattern.
                                                                                            TextView runSetText = ViewBindings.findChildViewById(view, R.id.runSetText);
                                                                                            if (runSetText != null) {
                                                                                                missingId = R.id.runSetting;
                                                                                                RelativeLayout runSetting = ViewBindings.findChildViewById(view, R.id.runSetting);
                                                                                                if (runSetting != null) {
                                                                                                    missingId = R.id.textBtn;
                                                                                                    TextView textBtn = ViewBindings.findChildViewById(view, R.id.textBtn);
                                                                                                    if (textBtn != null) {
                                                                                                        missingId = R.id.userName;
                                                                                                        TextView userName = ViewBindings.findChildViewById(view, R.id.userName);
                                                                                                        if (userName != null) {
                                                                                                            missingId = R.id.userSign;
                                                                                                            TextView userSign = ViewBindings.findChildViewById(view, R.id.userSign);
                                                                                                            if (userSign != null) {
                                                                                                                missingId = R.id.userTitle;
                                                                                                                TextView userTitle = ViewBindings.findChildViewById(view, R.id.userTitle);
                                                                                                                if (userTitle != null) {
                                                                                                                    missingId = R.id.versionText;
                                                                                                                    // If versionText alone were missing, the 27 views
                                                                                                                    // before it would be found and discarded, and the
                                                                                                                    // exception would carry versionText's resource name.
                                                                                                                    TextView versionText = ViewBindings.findChildViewById(view, R.id.versionText);
                                                                                                                    if (versionText != null) {
                                                                                                                        missingId = R.id.vipCrown;
                                                                                                                        ImageView vipCrown = ViewBindings.findChildViewById(view, R.id.vipCrown);
                                                                                                                        if (vipCrown != null) {
                                                                                                                            missingId = R.id.vipStatusHint;
                                                                                                                            TextView vipStatusHint = ViewBindings.findChildViewById(view, R.id.vipStatusHint);
                                                                                                                            if (vipStatusHint != null) {
                                                                                                                                missingId = R.id.vipStatusText;
                                                                                                                                TextView vipStatusText = ViewBindings.findChildViewById(view, R.id.vipStatusText);
                                                                                                                                if (vipStatusText != null) {
                                                                                                                                    missingId = R.id.wallRecommendSwitch;
                                                                                                                                    // The last of the 32 lookups; reaching the
                                                                                                                                    // constructor below requires every earlier check to
                                                                                                                                    // have passed.
                                                                                                                                    SwitchCompat wallRecommendSwitch = ViewBindings.findChildViewById(view, R.id.wallRecommendSwitch);
                                                                                                                                    if (wallRecommendSwitch != null) {
                                                                                                                                        // The root is not looked up by id; it must be a
                                                                                                                                        // LinearLayout, or this cast throws
                                                                                                                                        // ClassCastException.
                                                                                                                                        return new LayoutMineBinding((LinearLayout) view, avatar, bindAccount, bindAccountText, close, countDownSwitch, exchangeCodeText, ivBindAccount, ivRunSet, mineAnli, mineBanben, mineChaozhi, mineHaoping, mineInfo, mineJoinQQ, mineKefu, mineLogout, mineQuestion, mineSignOut, mineVip, mineVoucher, mineYijian, runSetText, runSetting, textBtn, userName, userSign, userTitle, versionText, vipCrown, vipStatusHint, vipStatusText, wallRecommendSwitch);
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
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the stored id into
        // its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
