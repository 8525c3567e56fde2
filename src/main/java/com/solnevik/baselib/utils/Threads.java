/*
 * Runs Runnables on the Android main thread, through a Handler on the main Looper, or on a shared
 * thread pool. Both are built once in the static initializer, so any thread can call these methods
 * without setup. main and work run the task inline when the caller is already on the target side;
 * mainDelay and newWork always hand it off.
 */
package com.solnevik.baselib.utils;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 辅助异步类
 */
@SuppressWarnings("all")
public class Threads {

    /*工作线程池*/
    public static ExecutorService sWorkQueue;


    private static final Handler sMainThreadHandler;

    static {
        // 根据CPU核数设置线程
        int corePoolSize = Math.max(8, Runtime.getRuntime().availableProcessors());
        // The SynchronousQueue stores no tasks, so each execute goes to an idle thread or starts a
        // new one. Threads beyond the core count (at least 8) exit after 60 idle seconds.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(
                corePoolSize, Integer.MAX_VALUE, 60, TimeUnit.SECONDS,
                new SynchronousQueue<Runnable>(), new SimpleThreadFactory());
        executor.allowCoreThreadTimeOut(false);
        sWorkQueue = executor;
        // 初始化Handler
        sMainThreadHandler = new Handler(Looper.getMainLooper());
    }

    // Runs directly when already on the main thread, otherwise posts
    // the work to the main thread handler.
    public static void main(@NonNull Runnable run) {
        if (isMainThread()) {
            run.run();
        } else {
            sMainThreadHandler.post(run);
        }
    }

    public static void work(@NonNull Runnable run) {
        // Any thread other than main, including a pool thread, runs the task inline.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            run.run();
        } else {
            sWorkQueue.execute(run);
        }
    }


    public static boolean isMainThread() {
        return Looper.getMainLooper().equals(Looper.myLooper());
    }

    /**
     * Posts even when already on the main thread; delay is in milliseconds.
     */
    public static void mainDelay(@NonNull Runnable run, long delay) {
        sMainThreadHandler.postDelayed(run, delay);
    }

    public static void newWork(@NonNull Runnable run) {
        sWorkQueue.execute(run);
    }

    public static class SimpleThreadFactory implements ThreadFactory {

        @Override
        public Thread newThread(@NonNull Runnable r) {
            return new Thread(r);
        }
    }
}
