/*
 * Binds a settings popup whose root is a LinearLayout and exposes twenty-eight child views as
 * final fields: row containers, arrow images, two ConstraintLayout sections and their texts and
 * buttons. The close, title, subtitle and button views come in pairs, with the second copy
 * carrying a 2 suffix. Every path into the class ends in bind, which looks up all twenty-eight IDs
 * in a fixed order and only then calls the private constructor. A caller therefore either gets an
 * instance with every field set or a NullPointerException naming the first ID that is absent. The
 * IDs mix snake_case and camelCase, so each field's name does not always match its layout ID.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solnevik.bdlockscreen.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class RunSettingPopupBinding implements ViewBinding {
    /**
     * Kept private. getRoot is the only way to reach the root, and the typed fields are the way to
     * reach its children.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The four LinearLayout row containers each wrap one settings entry together with its arrow
     * and text. bind checks only that they exist and does not check their nesting.
     */
    @NonNull
    public final LinearLayout autoRunContainer;

    /**
     * Arrow images, one per row. They are found by ID anywhere under the root, so moving one into
     * another row in the layout still binds.
     */
    @NonNull
    public final ImageView batteryOptimizeArrow;

    @NonNull
    public final LinearLayout ignoreBatteryContainer;

    @NonNull
    public final ImageView ivArrowAutoStart;

    @NonNull
    public final ImageView ivArrowNotClear;

    @NonNull
    public final ImageView ivArrowNotKillApp;

    @NonNull
    public final ImageView ivArrowNoticePermission;

    @NonNull
    public final ImageView ivArrowVivo;

    /**
     * ivClose and ivClose2 are separate IDs (iv_close and iv_close2). Both must exist in the
     * layout, even if only one section is ever shown.
     */
    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivClose2;

    /**
     * The two content sections. Both are required, so a layout variant that drops either one fails
     * in bind rather than leaving a null field.
     */
    @NonNull
    public final ConstraintLayout layoutContent1;

    @NonNull
    public final ConstraintLayout layoutContent2;

    @NonNull
    public final LinearLayout layoutNotKillApp;

    @NonNull
    public final LinearLayout layoutNotice;

    @NonNull
    public final LinearLayout layoutNoticePermission;

    /**
     * Texts for the rows, followed by the paired title, subtitle and button texts of the two
     * sections. All are plain TextView, so any TextView subclass in the layout is accepted.
     */
    @NonNull
    public final TextView tvAutoStart;

    @NonNull
    public final TextView tvBtn;

    @NonNull
    public final TextView tvBtn2;

    @NonNull
    public final TextView tvIgnoreBattery;

    @NonNull
    public final TextView tvNotClearNotice;

    @NonNull
    public final TextView tvNotKillApp;

    @NonNull
    public final TextView tvNoticePermission;

    @NonNull
    public final TextView tvSubtitle;

    @NonNull
    public final TextView tvSubtitle2;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTitle2;

    @NonNull
    public final TextView tvVivo;

    @NonNull
    public final LinearLayout vivoRunContainer;

    /**
     * Twenty-nine parameters, with many of them sharing a type. Because several share TextView,
     * ImageView or LinearLayout, swapping two arguments in bind's call would still compile but
     * wire the wrong view to a field, so the order here and in bind must stay aligned.
     */
    private RunSettingPopupBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout autoRunContainer, @NonNull ImageView batteryOptimizeArrow,
            @NonNull LinearLayout ignoreBatteryContainer, @NonNull ImageView ivArrowAutoStart,
            @NonNull ImageView ivArrowNotClear, @NonNull ImageView ivArrowNotKillApp,
            @NonNull ImageView ivArrowNoticePermission, @NonNull ImageView ivArrowVivo,
            @NonNull ImageView ivClose, @NonNull ImageView ivClose2,
            @NonNull ConstraintLayout layoutContent1, @NonNull ConstraintLayout layoutContent2,
            @NonNull LinearLayout layoutNotKillApp, @NonNull LinearLayout layoutNotice,
            @NonNull LinearLayout layoutNoticePermission, @NonNull TextView tvAutoStart,
            @NonNull TextView tvBtn, @NonNull TextView tvBtn2, @NonNull TextView tvIgnoreBattery,
            @NonNull TextView tvNotClearNotice, @NonNull TextView tvNotKillApp,
            @NonNull TextView tvNoticePermission, @NonNull TextView tvSubtitle,
            @NonNull TextView tvSubtitle2, @NonNull TextView tvTitle, @NonNull TextView tvTitle2,
            @NonNull TextView tvVivo, @NonNull LinearLayout vivoRunContainer) {
        this.rootView = rootView;
        this.autoRunContainer = autoRunContainer;
        this.batteryOptimizeArrow = batteryOptimizeArrow;
        this.ignoreBatteryContainer = ignoreBatteryContainer;
        this.ivArrowAutoStart = ivArrowAutoStart;
        this.ivArrowNotClear = ivArrowNotClear;
        this.ivArrowNotKillApp = ivArrowNotKillApp;
        this.ivArrowNoticePermission = ivArrowNoticePermission;
        this.ivArrowVivo = ivArrowVivo;
        this.ivClose = ivClose;
        this.ivClose2 = ivClose2;
        this.layoutContent1 = layoutContent1;
        this.layoutContent2 = layoutContent2;
        this.layoutNotKillApp = layoutNotKillApp;
        this.layoutNotice = layoutNotice;
        this.layoutNoticePermission = layoutNoticePermission;
        this.tvAutoStart = tvAutoStart;
        this.tvBtn = tvBtn;
        this.tvBtn2 = tvBtn2;
        this.tvIgnoreBattery = tvIgnoreBattery;
        this.tvNotClearNotice = tvNotClearNotice;
        this.tvNotKillApp = tvNotKillApp;
        this.tvNoticePermission = tvNoticePermission;
        this.tvSubtitle = tvSubtitle;
        this.tvSubtitle2 = tvSubtitle2;
        this.tvTitle = tvTitle;
        this.tvTitle2 = tvTitle2;
        this.tvVivo = tvVivo;
        this.vivoRunContainer = vivoRunContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is used, so the root has no container layout params and is not attached. The
     * caller adds getRoot() wherever it is shown.
     */
    @NonNull
    public static RunSettingPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RunSettingPopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params while the root, not the parent, comes back for bind.
        // attach is always false here, so attaching happens only in the branch below.
        View root = inflater.inflate(R.layout.run_setting_popup, parent, false);
        // A true attachToParent requires a non-null parent, otherwise addView is called on null
        // and throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RunSettingPopupBinding bind(@NonNull View rootView) {
        // Holds the ID currently being looked up, so that after a break it names the view that was
        // not found.
        int id;
        // Each of the twenty-eight lookups below follows the same pattern: set id, search under
        // rootView, and break out of the block on null. The first missing view in this order is
        // the one reported, even if later ones are missing too.
        missingId: {
            // autoRunContainer is looked up by the camelCase ID that matches its field. Some later
            // fields instead map to snake_case IDs.
            id = R.id.autoRunContainer;
            LinearLayout autoRunContainer = ViewBindings.findChildViewById(rootView, id);
            if (autoRunContainer == null) {
                break missingId;
            }
            id = R.id.batteryOptimizeArrow;
            ImageView batteryOptimizeArrow = ViewBindings.findChildViewById(rootView, id);
            if (batteryOptimizeArrow == null) {
                break missingId;
            }
            id = R.id.ignoreBatteryContainer;
            LinearLayout ignoreBatteryContainer = ViewBindings.findChildViewById(rootView, id);
            if (ignoreBatteryContainer == null) {
                break missingId;
            }
            // Here the field ivArrowAutoStart reads the snake_case ID iv_arrow_auto_start, while
            // the very next field, ivArrowNotClear, uses a camelCase ID. A renamed layout ID must
            // match the exact form used on each line.
            id = R.id.iv_arrow_auto_start;
            ImageView ivArrowAutoStart = ViewBindings.findChildViewById(rootView, id);
            if (ivArrowAutoStart == null) {
                break missingId;
            }
            id = R.id.ivArrowNotClear;
            ImageView ivArrowNotClear = ViewBindings.findChildViewById(rootView, id);
            if (ivArrowNotClear == null) {
                break missingId;
            }
            id = R.id.iv_arrow_not_kill_app;
            ImageView ivArrowNotKillApp = ViewBindings.findChildViewById(rootView, id);
            if (ivArrowNotKillApp == null) {
                break missingId;
            }
            id = R.id.iv_arrow_notice_permission;
            ImageView ivArrowNoticePermission = ViewBindings.findChildViewById(rootView, id);
            if (ivArrowNoticePermission == null) {
                break missingId;
            }
            id = R.id.iv_arrow_vivo;
            ImageView ivArrowVivo = ViewBindings.findChildViewById(rootView, id);
            if (ivArrowVivo == null) {
                break missingId;
            }
            // R.id values are shared across the app, and another popup layout also uses iv_close
            // and tv_title. The lookup searches only under this rootView, so the same ID in other
            // layouts does not clash.
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }
            id = R.id.iv_close2;
            ImageView ivClose2 = ViewBindings.findChildViewById(rootView, id);
            if (ivClose2 == null) {
                break missingId;
            }
            id = R.id.layout_content1;
            ConstraintLayout layoutContent1 = ViewBindings.findChildViewById(rootView, id);
            if (layoutContent1 == null) {
                break missingId;
            }
            id = R.id.layout_content2;
            ConstraintLayout layoutContent2 = ViewBindings.findChildViewById(rootView, id);
            if (layoutContent2 == null) {
                break missingId;
            }
            id = R.id.layout_not_kill_app;
            LinearLayout layoutNotKillApp = ViewBindings.findChildViewById(rootView, id);
            if (layoutNotKillApp == null) {
                break missingId;
            }
            id = R.id.layout_notice;
            LinearLayout layoutNotice = ViewBindings.findChildViewById(rootView, id);
            if (layoutNotice == null) {
                break missingId;
            }
            id = R.id.layout_notice_permission;
            LinearLayout layoutNoticePermission = ViewBindings.findChildViewById(rootView, id);
            if (layoutNoticePermission == null) {
                break missingId;
            }
            id = R.id.tv_auto_start;
            TextView tvAutoStart = ViewBindings.findChildViewById(rootView, id);
            if (tvAutoStart == null) {
                break missingId;
            }
            // This button uses the ID tv_btn, while the lock popup binding reads its tvBtn field
            // from an ID spelled tvBtn. The field names match but the IDs are different resources.
            id = R.id.tv_btn;
            TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
            if (tvBtn == null) {
                break missingId;
            }
            id = R.id.tv_btn2;
            TextView tvBtn2 = ViewBindings.findChildViewById(rootView, id);
            if (tvBtn2 == null) {
                break missingId;
            }
            id = R.id.tv_ignore_battery;
            TextView tvIgnoreBattery = ViewBindings.findChildViewById(rootView, id);
            if (tvIgnoreBattery == null) {
                break missingId;
            }
            id = R.id.tv_not_clear_notice;
            TextView tvNotClearNotice = ViewBindings.findChildViewById(rootView, id);
            if (tvNotClearNotice == null) {
                break missingId;
            }
            id = R.id.tv_not_kill_app;
            TextView tvNotKillApp = ViewBindings.findChildViewById(rootView, id);
            if (tvNotKillApp == null) {
                break missingId;
            }
            id = R.id.tv_notice_permission;
            TextView tvNoticePermission = ViewBindings.findChildViewById(rootView, id);
            if (tvNoticePermission == null) {
                break missingId;
            }
            id = R.id.tv_subtitle;
            TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitle == null) {
                break missingId;
            }
            id = R.id.tv_subtitle2;
            TextView tvSubtitle2 = ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitle2 == null) {
                break missingId;
            }
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.tv_title2;
            TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle2 == null) {
                break missingId;
            }
            id = R.id.tv_vivo;
            TextView tvVivo = ViewBindings.findChildViewById(rootView, id);
            if (tvVivo == null) {
                break missingId;
            }
            // Last lookup. Reaching the return below means all twenty-eight views were found and
            // none of the constructor arguments is null.
            id = R.id.vivoRunContainer;
            LinearLayout vivoRunContainer = ViewBindings.findChildViewById(rootView, id);
            if (vivoRunContainer == null) {
                break missingId;
            }
            // The cast assumes the layout root is a LinearLayout and throws ClassCastException
            // otherwise. The argument order must follow the constructor's parameter list exactly.
            return new RunSettingPopupBinding((LinearLayout) rootView, autoRunContainer,
                    batteryOptimizeArrow, ignoreBatteryContainer, ivArrowAutoStart, ivArrowNotClear,
                    ivArrowNotKillApp, ivArrowNoticePermission, ivArrowVivo, ivClose, ivClose2,
                    layoutContent1, layoutContent2, layoutNotKillApp, layoutNotice,
                    layoutNoticePermission, tvAutoStart, tvBtn, tvBtn2, tvIgnoreBattery,
                    tvNotClearNotice, tvNotKillApp, tvNoticePermission, tvSubtitle, tvSubtitle2,
                    tvTitle, tvTitle2, tvVivo, vivoRunContainer);
        }
        // Example: if every lookup up to tv_title2 succeeds but tv_vivo is missing, id equals
        // R.id.tv_vivo. getResourceName then turns it into a name of the form package:id/tv_vivo
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
