/*
 * Base for fragments. onAttach keeps the context. onCreateView inflates the root through
 * bindingRoot without attaching it, then calls initView with that root and initData with the
 * stored context. IBaseView requests for loading and toasts are handled here with guards and
 * caught exceptions. Calls that arrive after the fragment has left its activity, or from a thread
 * that cannot show a Toast, are logged instead of thrown.
 */
package com.solnevik.baselib.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.solnevik.baselib.utils.Threads;
import com.solnevik.baselib.utils.ViewUtils;

public abstract class BaseFragment extends Fragment implements IBaseView {
    public        Context context;
    /**
     * One Toast is reused, so a new message replaces the text of the current one instead of
     * queueing another.
     */
    private   Toast             toast;

    public final String TAG = getClass().getSimpleName();
    public KProgressHUD mHud;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept because onAttach runs before onCreateView, which hands this context to initData.
        this.context = context;

    }

    public abstract View bindingRoot(@NonNull LayoutInflater inflater,@Nullable ViewGroup container, boolean attach);

    public abstract void initView(View view);

    public abstract void initData(Context context);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        // attach is false because the fragment framework adds the returned view to its container
        // itself.
        View rootView = bindingRoot(inflater,container,false);
        initView(rootView);
        initData(context);
        return rootView;
    }

    /**
     * 显示Loading
     */
    @Override
    public void showHud(boolean show) {
        FragmentActivity activity = getActivity();
        // Without an activity there is no window for the dialog, so the request is dropped; the
        // dialog is created once and then reused.
        if (activity != null && !isDetached()) {
            if (mHud == null) {
                mHud = ViewUtils.createHUD(activity);
            }
            // show or dismiss can throw if the activity's window is already gone; the error is
            // logged and ignored.
            try {
                if (show) {
                    mHud.show();
                } else {
                    mHud.dismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void showEmptyPage(boolean show) {

    }

    @Override
    public void showErrorPage(boolean show) {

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
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    @SuppressLint("ShowToast")
    public void showToast(String text) {
        try {
            if (toast == null) {
                toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
            } else {
                toast.setText(text);
            }
            toast.show();
        } catch (Exception e) {
            e.printStackTrace();
            // A thread without a Looper cannot make a Toast: it is made and shown on the main
            // thread instead, and this thread goes on.
            Threads.main(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(context, text, Toast.LENGTH_SHORT)
                        .show();
                }
            });
        }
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
        private              long lastClickTime       = 0;

        @Override
        public void onClick(View v) {
            long currentTime = System.currentTimeMillis();
            // Same 1000 ms rule as in BaseActivity: with the last accepted click at 2000, a click
            // at 2999 is dropped and one at 3000 runs.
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
