/*
 * Base for screens. onCreate registers the result helper, styles the system bars and optionally
 * drops the title bar. It then sets the subclass's root view and calls initView and then initData.
 * IBaseView requests for loading, toasts and the lifecycle owner are answered here, so a view
 * model bound through BaseViewModel.ViewBinder can drive the screen. onDestroy dismisses any
 * loading dialog still showing and unregisters the result helper.
 */
package com.solnevik.baselib.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;

import com.gyf.immersionbar.ImmersionBar;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.solnevik.baselib.ActivityResultHelper;
import com.solnevik.baselib.R;
import com.solnevik.baselib.utils.ViewUtils;

import me.jessyan.autosize.AutoSizeCompat;

public abstract class BaseActivity
    extends AppCompatActivity implements IBaseView {
    public final String TAG = getClass().getSimpleName();

    private boolean isShowTitle       = true;
    private boolean isAllowScreenRote = true;
    public Context context;
    public KProgressHUD mHud;

    public ActivityResultHelper activityResultHelper = new ActivityResultHelper();

    public abstract View bindingRoot();

    public abstract void initView();

    public abstract void initData();

    public void setAllowScreenRote(boolean allowScreenRote) {
        isAllowScreenRote = allowScreenRote;
    }

    public void setShowTitle(boolean showTitle) {
        isShowTitle = showTitle;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Registered before super.onCreate and ahead of all other setup, and paired with
        // unregister in onDestroy.
        activityResultHelper.register(this);
        super.onCreate(savedInstanceState);
        context = this;
        // White navigation bar, see-through status bar with dark icons.
        ImmersionBar.with(this)
            .navigationBarColorInt(ContextCompat.getColor(this, R.color.white))
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .init();
        // Android requires requestWindowFeature before setContentView, so this check comes first.
        // setShowTitle(false) only takes effect if a subclass calls it before super.onCreate.
        if (!isShowTitle) {
            //去除标题栏
            requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        // bindingRoot is called once here, before initView, so the views it builds exist when
        // initView runs.
        setContentView(bindingRoot());
        initView();
        initData();
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public LifecycleOwner getLifeCycleOwner() {
        return this;

    }

    @Override
    public View getContentView() {
        return null;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing a dialog that is still showing keeps its window from leaking once the
        // activity is gone.
        if (mHud != null && mHud.isShowing()) {
            mHud.dismiss();
        }
        activityResultHelper.unregister();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplies the screen-size density adjustment to this activity's resources each time it
        // comes back to the foreground.
        AutoSizeCompat.autoConvertDensityOfGlobal(getResources());
    }

    /**
     * 显示Loading
     */
    @Override
    public void showHud(boolean show) {
        // The dialog is created on first use and reused for every later show or hide.
        if (mHud == null) {
            mHud = ViewUtils.createHUD(this);
        }
        if (show) {
            mHud.show();
        } else {
            mHud.dismiss();
        }
    }

    @Override
    public void showEmptyPage(boolean show) {

    }

    @Override
    public void showErrorPage(boolean show) {

    }

    @Override
    @SuppressLint("ShowToast")
    public void showToast(String text) {
        ViewUtils.showToast(context, text);
    }

    public abstract class OnMultiClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            onMultiClick(v);
        }

        /**
         * 点击事件
         */
        public abstract void onMultiClick(View v);


    }

    /**
     * 单击
     * 默认1秒
     */
    public abstract class OnSingleClickListener implements View.OnClickListener {
        //点击间隔 默认为1秒,
        private static final int MIN_CLICK_DELAY_TIME = 1000; //1000为1秒
        /**
         * Updated only when a click is accepted, so the 1000 ms gap is measured from the last
         * handled click; starting at 0, the first click always passes.
         */
        private              long lastClickTime       = 0;

        @Override
        public void onClick(View v) {
            long currentTime = System.currentTimeMillis();
            // Example: clicks at 5000, 5600 and 6000 ms run, are dropped, and run, because 600 <
            // 1000 and 1000 >= 1000.
            if (currentTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
                lastClickTime = currentTime;
                onSingleClick(v);
            }
        }

        /**
         * 单击事件
         */
        public abstract void onSingleClick(View v);

    }
}
