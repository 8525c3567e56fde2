/*
 * Shows a full-screen sequence of onboarding guide images and records that the guide has been
 * shown. onCreate reads mBinding, which getBindingRoot sets when the base class adds the content.
 * For type 1 or 2 it shows one asset image that closes on tap. For any other type it steps through
 * resourceIds on each tap, using count, and dismisses after the last image. onDismiss forwards to
 * the optional OnDismissDelegate.
 */
package com.solnevik.bdlockscreen.pages;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.lxj.xpopup.util.XPopupUtils;
import com.solnevik.bdlockscreen.R;
import com.solnevik.bdlockscreen.config.SPConfig;
import com.solnevik.bdlockscreen.databinding.GuidePopupBinding;
import com.solnevik.bdlockscreen.popup.BaseCenterPopup;

public class GuidePop extends BaseCenterPopup {
    public GuidePopupBinding mBinding;
    /**
     * Index into resourceIds used by switchGuideImage; any value above 2 makes the next switch
     * dismiss the popup.
     */
    public int count = 0;               // 当前引导图片
    /**
     * 1 or 2 selects a single asset image; any other value runs the three-image sequence.
     */
    public int type = 0;                // 引导图片类型

    // 引导图片
    public int[] resourceIds = new int[]{R.mipmap.main_guide_1,
                                         R.mipmap.main_guide_3,
                                         R.mipmap.main_guide_4};

    public GuidePop(Context context) {
        super(context);
    }

    public GuidePop(Context context, int type) {
        super(context);
        this.type = type;
    }

    @Override
    public View getBindingRoot() {
        // Inflated without attaching, because BaseCenterPopup.addInnerContent adds this root to
        // centerPopupContainer itself.
        mBinding = GuidePopupBinding.inflate(LayoutInflater.from(getContext()), centerPopupContainer, false);
        return mBinding.getRoot();
    }

    @Override
    public int getMaxHeight() {
        // The factor 1.0 lets the popup use the whole screen height.
        return (int) (XPopupUtils.getScreenHeight(getContext()) * 1.0f);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // 更新首次已显示引导标识
        SPConfig.setFirstShowGuidePop(false);

        // The two single-image types differ only in the asset file; both fill the container and
        // are centred.
        if (type == 1) {
            RelativeLayout.LayoutParams params =
                    new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            addImage2("file:///android_asset/preload/main_guide_2_1.png", params);
        } else if (type == 2) {
            RelativeLayout.LayoutParams params =
                    new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            addImage2("file:///android_asset/preload/main_guide_2_2.png", params);
        } else {
            switchGuideImage();
        }

        // A tap closes single-image types at once; otherwise it advances, so from count 2 a tap
        // makes it 3 and switchGuideImage dismisses.
        mBinding.container.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type == 1 || type == 2) {
                    dismiss();
                } else {
                    count++;
                    switchGuideImage();
                }
            }
        });
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        // 引导弹窗消失后回调
        if (delegate != null) {
            delegate.dismiss();
        }
    }

    // 切换提示图片
    public void switchGuideImage() {
        RelativeLayout.LayoutParams params =
                new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Image 0 sits at the bottom with 9dp left and 26dp top margins, images 1 and 2 are
        // centred, and any other count closes the popup.
        switch (count) {
            case 0:
                // 设置默认图片的位置
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                params.setMargins(SizeUtils.dp2px(9), SizeUtils.dp2px(26), 0, 0);
                addImage(resourceIds[0], params);
                return;
            case 1:
                params.addRule(RelativeLayout.CENTER_IN_PARENT);
                addImage(resourceIds[1], params);
                return;
            case 2:
                params.addRule(RelativeLayout.CENTER_IN_PARENT);
                addImage(resourceIds[2], params);
                return;
            default:
                this.dismiss();
                return;
        }
    }

    // 添加更换的图片
    private void addImage(int resourceId, RelativeLayout.LayoutParams params) {
        // Clearing first keeps exactly one guide image in the container at a time.
        mBinding.container.removeAllViews();
        ImageView imageView = new ImageView(getContext());
        imageView.setLayoutParams(params);
        imageView.setImageResource(resourceId);
        mBinding.container.addView(imageView);
    }

    // 添加更换的图片
    private void addImage2(String path, RelativeLayout.LayoutParams params) {
        mBinding.container.removeAllViews();

        ImageView imageView = new ImageView(getContext());
        imageView.setLayoutParams(params);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(this).asBitmap().load(path).into(imageView);
        mBinding.container.addView(imageView);
    }

    // dismiss回调
    private OnDismissDelegate delegate;

    public interface OnDismissDelegate {
        // dismiss回调接口
        void dismiss();
    }

    /**
     * This constructor leaves type at 0, so it always runs the three-image sequence.
     */
    public GuidePop(Context context, OnDismissDelegate delegate) {
        super(context);
        this.delegate = delegate;
    }
}
