package com.solnevik.baselib.log;

import androidx.annotation.NonNull;

import java.util.ArrayList;

/**
 * @描述：日志打印的工具类
 */
public interface LogNode {

    /**
     * 任意日志输出
     *
     * @param priority 优先级
     * @param tag      标签
     * @param msg      消息
     * @param tr       异常
     */
    void println(int priority, String tag, String msg, Throwable tr);

    /**
     * 准备上传的文件
     */
    void prepareUploadFile(@NonNull SimpleCallback<ArrayList<String>> callback);

}
