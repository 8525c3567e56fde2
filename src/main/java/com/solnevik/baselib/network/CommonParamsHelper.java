/*
 * Process-wide holder for values sent with every request. A lazily created singleton keeps the app
 * version code and name given to initParams, plus a user cookie and token that clearUserParams
 * wipes. getHeaders writes the version values into one reused map each time it is called, and
 * NetUtils turns that map into request headers for every call it builds.
 */
package com.solnevik.baselib.network;

import androidx.annotation.MainThread;

import java.util.HashMap;
import java.util.Map;

/**
 * 将部分网络请求的公共参数缓存，不需要每次请求都新建
 */
public class CommonParamsHelper {
    /**
     * 签名cookie
     */
    private String mCookie;
    /**
     * 用户登录令牌
     */
    private String mToken;
    /**
     * Created once in the constructor and reused; getHeaders overwrites its two keys instead of
     * building a new map.
     */
    private Map<String, String> mHeaders;

    /**
     * 版本号与版本名
     */
    private long verCode;
    private String verName;

    /**
     * 设备类型
     */
    private final String mDeviceType = "1";

    /**
     * Double-checked locking: sInstance is volatile, so the unsynchronized first read sees a fully
     * built object and the lock is taken only on first use.
     */
    public static CommonParamsHelper getInstance() {
        if (sInstance == null) {
            synchronized (CommonParamsHelper.class) {
                if (sInstance == null) {
                    sInstance = new CommonParamsHelper();
                }
            }
        }
        return sInstance;
    }

    @MainThread
    public void clearUserParams() {
        mCookie = null;
        mToken = null;
    }

    private static volatile CommonParamsHelper sInstance;

    public CommonParamsHelper() {
        mHeaders = new HashMap<>();
    }

    @MainThread
    public Map<String, String> getHeaders() {
        // Before initParams runs, verName is still null and verCode is 0, so the map then holds a
        // null appVersion and "0" for appVersionCode.
        mHeaders.put("appVersion", verName);
        mHeaders.put("appVersionCode", String.valueOf(verCode));
        return mHeaders;
    }

    @MainThread
    public void initParams(long verCode, String verName) {
        this.verCode = verCode;
        this.verName = verName;
    }

    public String getCurrentCookie() {
        return mCookie;
    }

    public String getCurrentToken() {
        return mToken;
    }

    public void setUserToken(String userToken) {
        mToken = userToken;
    }

}
