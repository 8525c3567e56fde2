/*
 * Static logging facade that forwards each priority-tagged message to one replaceable LogNode.
 * While no node is set, or after null is set, every call is dropped, so callers never check for a
 * node themselves. The five level methods map to android.util.Log priority constants, and the
 * two-argument forms pass a null Throwable on to the three-argument ones.
 */
package com.solnevik.baselib.log;

/**
 * @描述：Log类, 保证不会空指针
 */
public class Log {

    public static final int NONE = -1;


    /**
     * 日志打印处理类
     */
    private static LogNode mLogNode;

    /**
     * 任意日志输出
     *
     * @param priority 优先级
     * @param tag      标签
     * @param msg      消息
     * @param tr       异常
     */
    public static void println(int priority, String tag, String msg, Throwable tr) {

        // This check is what lets logging be called at any time, including before the app installs
        // a node.
        if (mLogNode != null) {
            mLogNode.println(priority, tag, msg, tr);
        }

    }

    public static void v(String tag, String msg, Throwable tr) {

        println(android.util.Log.VERBOSE, tag, msg, tr);

    }

    public static void d(String tag, String msg, Throwable tr) {

        println(android.util.Log.DEBUG, tag, msg, tr);

    }

    public static void i(String tag, String msg, Throwable tr) {

        println(android.util.Log.INFO, tag, msg, tr);

    }

    public static void w(String tag, String msg, Throwable tr) {

        println(android.util.Log.WARN, tag, msg, tr);

    }

    public static void e(String tag, String msg, Throwable tr) {

        println(android.util.Log.ERROR, tag, msg, tr);
    }

    public static void d(String tag, String msg) {
        d(tag, msg, null);
    }

    public static void e(String tag, String msg) {
        e(tag, msg, null);
    }

    public static void i(String tag, String msg) {
        i(tag, msg, null);
    }

    public static void v(String tag, String msg) {
        v(tag, msg, null);
    }

    public static void w(String tag, String msg) {
        w(tag, msg, null);
    }

    public static LogNode getLogNode() {
        return mLogNode;
    }

    /**
     * 设置日志节点
     */
    public static void setLogNode(LogNode logNode) {
        // Passing null switches all logging off again; the node replaces any earlier one and is
        // shared by every caller of this class.
        Log.mLogNode = logNode;
    }

}
