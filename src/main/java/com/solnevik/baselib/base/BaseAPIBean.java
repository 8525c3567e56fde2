/*
 * Contract for response objects: whether the call succeeded, and a message to show.
 */
package com.solnevik.baselib.base;

interface BaseAPIBean {
    /**
     * 是否成功
     */
    boolean isSucceed();

    /**
     * Message
     */
    String getMessage();
}
