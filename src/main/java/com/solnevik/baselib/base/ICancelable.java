package com.solnevik.baselib.base;

/**
 * CancelableCall returns true even when nothing was canceled.
 */
public interface ICancelable {
    /**
     * 取消
     * @return 如果能取消返回 true,否则返回false
     */
    boolean cancel();
}
