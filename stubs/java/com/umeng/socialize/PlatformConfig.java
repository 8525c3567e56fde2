// Stand-in for the Umeng share SDK (com.umeng.socialize.PlatformConfig): the app keys of the
// sign-in/share platforms. It only keeps them; nothing is contacted.
package com.umeng.socialize;

public final class PlatformConfig {
    private static String weixinId;
    private static String qqId;

    private PlatformConfig() {
    }

    public static void setWeixin(String appId, String appSecret) {
        weixinId = appId;
    }

    public static void setQQZone(String appId, String appKey) {
        qqId = appId;
    }

    public static String getWeixinId() {
        return weixinId;
    }

    public static String getQQId() {
        return qqId;
    }
}
