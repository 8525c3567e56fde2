/*
 * Binds the fragment_mine layout, whose root is a NestedScrollView, to thirty-two public view
 * fields. inflate builds the tree from the resource, optionally adds it to a parent, and passes
 * the root to bind. bind looks up every child by ID and passes them all to the private
 * constructor, so a binding is never created with only some of its views. The first absent ID ends
 * bind with a NullPointerException naming it. A view whose class does not match its field type
 * ends bind with a ClassCastException instead.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.solnevik.bdlockscreen.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

/**
 * Gives callers typed access to the avatar, title, VIP, binding and text views of one inflated
 * fragment_mine tree. The references stay valid only as long as that tree is in use, and a new
 * tree needs a new binding.
 */
public final class FragmentMineBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot. A NestedScrollView takes a single direct child, so
     * the other views here sit somewhere below that child.
     */
    private final NestedScrollView rootView;
    /**
     * avatar and avatarBg are ImageFilterView, a ConstraintLayout utility widget that extends
     * ImageView with settings such as corner rounding and colour adjustment.
     */
    public final ImageFilterView avatar;
    public final ImageFilterView avatarBg;
    public final TextView exchangeCodeText;
    /**
     * The name is the ID imageView5 as it stands; every field name here is the camel-case form of
     * its layout ID.
     */
    public final ImageView imageView5;
    public final ImageView ivBack;
    public final ImageView ivBinding;
    public final ImageView ivVipFlag;
    /**
     * llBinding is typed ConstraintLayout, while the four other ll fields are LinearLayout, so
     * LinearLayout-only calls such as setOrientation are not available on it.
     */
    public final ConstraintLayout llBinding;
    public final LinearLayout llBottom;
    public final LinearLayout llCenter;
    public final LinearLayout llTop;
    public final LinearLayout llUser;
    /**
     * mineVip is a RelativeLayout and mineVoucher a FrameLayout. Each field's declared type must
     * be the class, or a superclass of the class, that fragment_mine uses for that ID, because
     * bind casts to it.
     */
    public final RelativeLayout mineVip;
    public final FrameLayout mineVoucher;
    public final ConstraintLayout titleLayout;
    public final ImageView titleUnderLine;
    public final TextView tvAbout;
    public final TextView tvBindingContent;
    public final TextView tvBindingTitle;
    public final TextView tvExchangeTitle;
    public final TextView tvGoodsReputation;
    public final TextView tvId;
    public final TextView tvIntroduce;
    public final TextView tvJoinQq;
    public final TextView tvRecommend;
    public final TextView tvService;
    public final TextView tvSet;
    public final TextView tvUserSing;
    public final TextView userName;
    public final ImageView vipCrown;
    public final TextView vipStatusHint;
    public final TextView vipStatusText;

    /**
     * Private and called only from bind, which has already checked each argument against null. It
     * copies the thirty-two references into final fields and does no further work.
     */
    private FragmentMineBinding(NestedScrollView rootView, ImageFilterView avatar, ImageFilterView avatarBg, TextView exchangeCodeText, ImageView imageView5, ImageView ivBack, ImageView ivBinding, ImageView ivVipFlag, ConstraintLayout llBinding, LinearLayout llBottom, LinearLayout llCenter, LinearLayout llTop, LinearLayout llUser, RelativeLayout mineVip, FrameLayout mineVoucher, ConstraintLayout titleLayout, ImageView titleUnderLine, TextView tvAbout, TextView tvBindingContent, TextView tvBindingTitle, TextView tvExchangeTitle, TextView tvGoodsReputation, TextView tvId, TextView tvIntroduce, TextView tvJoinQq, TextView tvRecommend, TextView tvService, TextView tvSet, TextView tvUserSing, TextView userName, ImageView vipCrown, TextView vipStatusHint, TextView vipStatusText) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.avatarBg = avatarBg;
        this.exchangeCodeText = exchangeCodeText;
        this.imageView5 = imageView5;
        this.ivBack = ivBack;
        this.ivBinding = ivBinding;
        this.ivVipFlag = ivVipFlag;
        this.llBinding = llBinding;
        this.llBottom = llBottom;
        this.llCenter = llCenter;
        this.llTop = llTop;
        this.llUser = llUser;
        this.mineVip = mineVip;
        this.mineVoucher = mineVoucher;
        this.titleLayout = titleLayout;
        this.titleUnderLine = titleUnderLine;
        this.tvAbout = tvAbout;
        this.tvBindingContent = tvBindingContent;
        this.tvBindingTitle = tvBindingTitle;
        this.tvExchangeTitle = tvExchangeTitle;
        this.tvGoodsReputation = tvGoodsReputation;
        this.tvId = tvId;
        this.tvIntroduce = tvIntroduce;
        this.tvJoinQq = tvJoinQq;
        this.tvRecommend = tvRecommend;
        this.tvService = tvService;
        this.tvSet = tvSet;
        this.tvUserSing = tvUserSing;
        this.userName = userName;
        this.vipCrown = vipCrown;
        this.vipStatusHint = vipStatusHint;
        this.vipStatusText = vipStatusText;
    }

    /**
     * Expects the root of an already inflated fragment_mine tree. Each lookup runs only if the one
     * before it succeeded, so the nesting depth grows with every view. The method either returns a
     * complete binding or throws; it never returns null.
     */
    public static FragmentMineBinding bind(View view) {
        // i is reassigned to the ID of each lookup just before it runs, so at the throw it names
        // the lookup that failed.
        int i = R.id.avatar;
        // findChildViewById infers its return type from the variable, so the cast to
        // ImageFilterView happens here. If the layout declares avatar as a plain ImageView, this
        // line throws a ClassCastException before the null check.
        ImageFilterView avatar = ViewBindings.findChildViewById(view, R.id.avatar);
        if (avatar != null) {
            i = R.id.avatar_bg;
            ImageFilterView avatarBg = ViewBindings.findChildViewById(view, R.id.avatar_bg);
            if (avatarBg != null) {
                // IDs in this layout mix snake_case, such as avatar_bg, with camelCase, such as
                // exchangeCodeText. Each lookup must use the exact R.id name from the XML, while
                // the field always uses the camel-case form.
                i = R.id.exchangeCodeText;
                TextView exchangeCodeText = ViewBindings.findChildViewById(view, R.id.exchangeCodeText);
                if (exchangeCodeText != null) {
                    // Lookups run in alphabetical order of ID, ignoring case, not in the order the
                    // views appear on screen. The order only decides which ID is reported when
                    // several are absent.
                    i = R.id.imageView5;
                    ImageView imageView5 = ViewBindings.findChildViewById(view, R.id.imageView5);
                    if (imageView5 != null) {
                        i = R.id.iv_back;
                        ImageView ivBack = ViewBindings.findChildViewById(view, R.id.iv_back);
                        if (ivBack != null) {
                            i = R.id.iv_binding;
                            ImageView ivBinding = ViewBindings.findChildViewById(view, R.id.iv_binding);
                            if (ivBinding != null) {
                                i = R.id.iv_vip_flag;
                                ImageView ivVipFlag = ViewBindings.findChildViewById(view, R.id.iv_vip_flag);
                                if (ivVipFlag != null) {
                                    i = R.id.ll_binding;
                                    // Typed ConstraintLayout, so ll_binding must be declared as a
                                    // ConstraintLayout or a subclass, even though its ll
                                    // neighbours are LinearLayouts.
                                    ConstraintLayout llBinding = ViewBindings.findChildViewById(view, R.id.ll_binding);
                                    if (llBinding != null) {
                                        i = R.id.ll_bottom;
                                        LinearLayout llBottom = ViewBindings.findChildViewById(view, R.id.ll_bottom);
                                        if (llBottom != null) {
                                            i = R.id.ll_center;
                                            LinearLayout llCenter = ViewBindings.findChildViewById(view, R.id.ll_center);
                                            if (llCenter != null) {
                                                i = R.id.ll_top;
                                                LinearLayout llTop = ViewBindings.findChildViewById(view, R.id.ll_top);
                                                if (llTop != null) {
                                                    i = R.id.ll_user;
                                                    LinearLayout llUser = ViewBindings.findChildViewById(view, R.id.ll_user);
                                                    if (llUser != null) {
                                                        i = R.id.mineVip;
                                                        // If mineVip is declared with any class other than
                                                        // RelativeLayout or a subclass of it, the failure is
                                                        // a ClassCastException rather than the missing-view
                                                        // exception.
                                                        RelativeLayout mineVip = ViewBindings.findChildViewById(view, R.id.mineVip);
                                                        if (mineVip != null) {
                                                            i = R.id.mineVoucher;
                                                            FrameLayout mineVoucher = ViewBindings.findChildViewById(view, R.id.mineVoucher);
                                                            if (mineVoucher != null) {
                                                                i = R.id.titleLayout;
                                                                ConstraintLayout titleLayout = ViewBindings.findChildViewById(view, R.id.titleLayout);
                                                                if (titleLayout != null) {
                                                                    i = R.id.titleUnderLine;
                                                                    ImageView titleUnderLine = ViewBindings.findChildViewById(view, R.id.titleUnderLine);
                                                                    if (titleUnderLine != null) {
                                                                        i = R.id.tv_about;
                                                                        // Start of the twelve tv_ TextView lookups. Each
                                                                        // accepts any TextView subclass, such as a Button,
                                                                        // under that ID.
                                                                        TextView tvAbout = ViewBindings.findChildViewById(view, R.id.tv_about);
                                                                        if (tvAbout != null) {
                                                                            i = R.id.tv_binding_content;
                                                                            TextView tvBindingContent = ViewBindings.findChildViewById(view, R.id.tv_binding_content);
                                                                            if (tvBindingContent != null) {
                                                                                i = R.id.tv_binding_title;
                                                                                TextView tvBindingTitle = ViewBindings.findChildViewById(view, R.id.tv_binding_title);
                                                                                if (tvBindingTitle != null) {
                                                                                    i = R.id.tv_exchange_title;
                                                                                    TextView tvExchangeTitle = ViewBindings.findChildViewById(view, R.id.tv_exchange_title);
                                                                                    if (tvExchangeTitle != null) {
                                                                                        i = R.id.tv_goods_reputation;
                                                                                        TextView tvGoodsReputation = ViewBindings.findChildViewById(view, R.id.tv_goods_reputation);
                                                                                        if (tvGoodsReputation != null) {
                                                                                            i = R.id.tv_id;
                                                                                            TextView tvId = ViewBindings.findChildViewById(view, R.id.tv_id);
                                                                                            if (tvId != null) {
                                                                                                i = R.id.tv_introduce;
                                                                                                TextView tvIntroduce = ViewBindings.findChildViewById(view, R.id.tv_introduce);
                                                                                                if (tvIntroduce != null) {
                                                                                                    i = R.id.tv_join_qq;
                                                                                                    TextView tvJoinQq = ViewBindings.findChildViewById(view, R.id.tv_join_qq);
                                                                                                    if (tvJoinQq != null) {
                                                                                                        i = R.id.tv_recommend;
                                                                                                        TextView tvRecommend = ViewBindings.findChildViewById(view, R.id.tv_recommend);
                                                                                                        if (tvRecommend != null) {
                                                                                                            i = R.id.tv_service;
                                                                                                            TextView tvService = ViewBindings.findChildViewById(view, R.id.tv_service);
                                                                                                            if (tvService != null) {
                                                                                                                i = R.id.tv_set;
                                                                                                                TextView tvSet = ViewBindings.findChildViewById(view, R.id.tv_set);
                                                                                                                if (tvSet != null) {
                                                                                                                    i = R.id.tv_user_sing;
                                                                                                                    TextView tvUserSing = ViewBindings.findChildViewById(view, R.id.tv_user_sing);
                                                                                                                    if (tvUserSing != null) {
                                                                                                                        i = R.id.userName;
                                                                                                                        // userName is one of the camelCase IDs, so the
                                                                                                                        // lookup uses R.id.userName with no underscore form.
                                                                                                                        TextView userName = ViewBindings.findChildViewById(view, R.id.userName);
                                                                                                                        if (userName != null) {
                                                                                                                            i = R.id.vipCrown;
                                                                                                                            ImageView vipCrown = ViewBindings.findChildViewById(view, R.id.vipCrown);
                                                                                                                            if (vipCrown != null) {
                                                                                                                                i = R.id.vipStatusHint;
                                                                                                                                TextView vipStatusHint = ViewBindings.findChildViewById(view, R.id.vipStatusHint);
                                                                                                                                if (vipStatusHint != null) {
                                                                                                                                    i = R.id.vipStatusText;
                                                                                                                                    TextView vipStatusText = ViewBindings.findChildViewById(view, R.id.vipStatusText);
                                                                                                                                    if (vipStatusText != null) {
                                                                                                                                        // All thirty-two lookups succeeded. The root is cast
                                                                                                                                        // to NestedScrollView, so the layout's top element
                                                                                                                                        // must be one or a subclass of it.
                                                                                                                                        return new FragmentMineBinding((NestedScrollView) view, avatar, avatarBg, exchangeCodeText, imageView5, ivBack, ivBinding, ivVipFlag, llBinding, llBottom, llCenter, llTop, llUser, mineVip, mineVoucher, titleLayout, titleUnderLine, tvAbout, tvBindingContent, tvBindingTitle, tvExchangeTitle, tvGoodsReputation, tvId, tvIntroduce, tvJoinQq, tvRecommend, tvService, tvSet, tvUserSing, userName, vipCrown, vipStatusHint, vipStatusText);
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
        // Shared exit for every failed lookup. For example, if every lookup through tv_set
        // succeeds but tv_user_sing is absent, i was last set to R.id.tv_user_sing. The lookups
        // for userName and the vip views never run, so the message names only tv_user_sing even if
        // those views are absent too.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams.
     * A container it is later added to applies its own defaults.
     */
    public static FragmentMineBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentMineBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the NestedScrollView root itself rather
        // than the parent, which bind requires. A non-null viewGroup is still used to build the
        // root's LayoutParams.
        View root = layoutInflater.inflate(R.layout.fragment_mine, viewGroup, false);
        // Attaching is done here by hand. With attachToParent true, viewGroup must be non-null, or
        // addView throws.
        if (attachToParent) {
            viewGroup.addView(root);
        }
        // The lookups start from root, so it makes no difference to bind whether the root has just
        // been attached.
        return bind(root);
    }

    /**
     * Narrows ViewBinding.getRoot to NestedScrollView, so callers can use scrolling methods
     * without a cast. It returns the same object that was passed to bind.
     */
    @Override
    public NestedScrollView getRoot() {
        return this.rootView;
    }
}
