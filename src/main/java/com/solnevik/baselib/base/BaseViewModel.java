/*
 * Base view model that sends UI requests to a view through one-shot live events: loading, toast,
 * empty page and error page. Each event stays null until the matching ViewBinder method creates
 * and observes it. A view binds with startBind(view), chains hud(), toast() and the page methods,
 * and ends with bindFinish(). loading and toast drop their value while the event is still null, so
 * binding must come first.
 */
package com.solnevik.baselib.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Observer;

import com.solnevik.baselib.utils.SingleLiveEvent;
import com.solnevik.baselib.utils.ThreadUtils;
import com.solnevik.baselib.utils.Threads;

/**
 * <pre>
 *     description :基础 ViewModel
 * </pre>
 */
public class BaseViewModel
    extends AndroidViewModel {

    //显示空布局
    public SingleLiveEvent<Boolean> mShowEmptyView;
    //显示错误布局
    public SingleLiveEvent<Boolean> mShowErrorView;
    //显示Loading
    public SingleLiveEvent<Boolean> mShowLoading;
    //显示Toast
    public SingleLiveEvent<String>  mShowToast;

    /**
     * loading 控件
     */
    public void loading(final boolean show) {
        // setValue is allowed only on the main thread, so other threads use postValue, which
        // delivers on the main thread later.
        if (mShowLoading != null) {
            if (Threads.isMainThread()) {
                mShowLoading.setValue(show);
            } else {
                mShowLoading.postValue(show);
            }
        }
    }

    /**
     * 吐司
     */
    public void toast(final String msg) {
        // Same thread rule as loading; a message sent before toast() has been bound is lost.
        if (mShowToast != null) {
            if (ThreadUtils.isMainThread()) {
                mShowToast.setValue(msg);
            } else {
                mShowToast.postValue(msg);
            }
        }
    }

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onCleared() {
        super.onCleared();
    }

    public <T extends BaseViewModel> ViewBinder<T> startBind(IBaseView view) {
        // The cast is unchecked: T is whatever the caller asks for, so it must match this view
        // model's real class.
        return new ViewBinder<T>(view,(T)this);
    }

    public static class ViewBinder<T extends BaseViewModel> {
        private IBaseView mView;
        private T         mViewModel;

        public ViewBinder(IBaseView view, T viewModel) {
            mView = view;
            mViewModel = viewModel;
        }

        public ViewBinder<T> emptyPage() {
            // Created on demand, so only bound events exist; an event made earlier is kept and
            // gets another observer.
            if (mViewModel.mShowEmptyView == null) {
                mViewModel.mShowEmptyView = new SingleLiveEvent<>();
            }
            // Observation follows the view's lifecycle owner, so updates stop once that owner is
            // destroyed.
            mViewModel.mShowEmptyView.observe(mView.getLifeCycleOwner(), new Observer<Boolean>() {
                @Override
                public void onChanged(@Nullable Boolean value) {
                    // A null value matches neither branch and is ignored.
                    if (Boolean.TRUE.equals(value)) {
                        mView.showEmptyPage(true);
                    } else if (Boolean.FALSE.equals(value)) {
                        mView.showEmptyPage(false);
                    }
                }
            });
            return this;
        }


        public ViewBinder<T> errorPage() {
            if (mViewModel.mShowErrorView == null) {
                mViewModel.mShowErrorView = new SingleLiveEvent<>();
            }
            mViewModel.mShowErrorView.observe(mView.getLifeCycleOwner(), new Observer<Boolean>() {
                @Override
                public void onChanged(@Nullable Boolean show) {
                    if (Boolean.TRUE.equals(show)) {
                        mView.showErrorPage(true);
                    } else if (Boolean.FALSE.equals(show)) {
                        mView.showErrorPage(false);
                    }
                }
            });

            return this;
        }


        public ViewBinder<T> hud() {
            if (mViewModel.mShowLoading == null) {
                mViewModel.mShowLoading = new SingleLiveEvent<>();
            }
            mViewModel.mShowLoading.observe(mView.getLifeCycleOwner(), new Observer<Boolean>() {
                @Override
                public void onChanged(@Nullable Boolean show) {
                    // A null value would fail unboxing into showHud's boolean, so it is skipped.
                    if (show == null) return;
                    if (mView != null) mView.showHud(show);
                }
            });
            return this;
        }


        public ViewBinder<T> toast() {
            if (mViewModel.mShowToast == null) {
                mViewModel.mShowToast = new SingleLiveEvent<>();
            }
            mViewModel.mShowToast.observe(mView.getLifeCycleOwner(), new Observer<String>() {
                @Override
                public void onChanged(@Nullable String str) {
                    // Unlike the Boolean events, null text is passed straight on to showToast.
                    if (mView != null) mView.showToast(str);
                }
            });
            return this;
        }


        public T bindFinish() {
            return mViewModel;
        }
    }
}
