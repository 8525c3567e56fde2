package com.solnevik.baselib.log;

/**
 * <p>Description: 全局回调机制</p>
 */
public interface ICallback<T> {
    /**
     * 成功获取数据
     *
     * @param data 泛型数据
     */
    void onSucceed(T data);

    /**
     * 获取数据失败
     *
     * @param errorMsg 错误消息
     */
    void onError(String errorMsg);
}
