package com.solnevik.baselib.base;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

/**
 * <pre>
 *     description : 基础View接口
 * </pre>
 */
public interface IBaseView {

    /**
     * 展示空页面
     *
     * @param isEmpty  是否显示
     */
    void showEmptyPage(boolean isEmpty);

    /**
     * 展示错误页面
     *
     * @param isError  是否显示
     */
    void showErrorPage(boolean isError);

    /**
     * 展示HUD
     *
     * @param isShow    是否显示
     */
    void showHud(boolean isShow);

    /**
     * 展示Toast
     *
     * @param msg 提示
     */
    void showToast(String msg);


    /**
     * Both base classes here return the Activity (or the attached context).
     */
    Context getContext();

    /**
     * ViewBinder scopes its observers to this owner.
     */
    LifecycleOwner getLifeCycleOwner();

    /**
     * Both base classes in this package return null.
     */
    View getContentView();

    Activity getActivity();
}
