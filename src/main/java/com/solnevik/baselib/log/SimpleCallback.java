package com.solnevik.baselib.log;

/**
 * <p>Description: 简化回调</p>
 */
public abstract class SimpleCallback<T> implements ICallback<T> {

    @Override
    public void onSucceed(T data) {
        // On success errorMsg is null and on error data is null, so test errorMsg to tell them
        // apart.
        onFinish(data, null);
    }

    @Override
    public void onError(String errorMsg) {
        onFinish(null, errorMsg);
    }

    /**
     * 任务结束时的处理
     *
     * @param data     泛型数据
     * @param errorMsg 错误信息
     */
    public abstract void onFinish(T data, String errorMsg);
}
