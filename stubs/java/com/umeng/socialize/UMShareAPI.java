// Stand-in for the Umeng share SDK (com.umeng.socialize.UMShareAPI): sign-in through WeChat/QQ. This
// build has no WeChat or QQ client to sign in with: getPlatformInfo answers, on the main looper,
// UMAuthListener.onError saying the user did not sign in. deleteOauth completes (nothing was
// authorized).
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Collections;

public class UMShareAPI {
    public static final int ACTION_AUTHORIZE = 0;
    public static final int ACTION_DELETE = 1;
    public static final int ACTION_GET_INFO = 2;

    private static UMShareAPI instance;

    private UMShareConfig shareConfig = new UMShareConfig();

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    public void setShareConfig(UMShareConfig config) {
        if (config != null) {
            this.shareConfig = config;
        }
    }

    /** Signs in with platform and answers the user's profile (openid, name, iconurl). */
    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        if (listener == null) {
            return;
        }
        listener.onStart(platform);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onError(platform, ACTION_GET_INFO,
                        new IllegalStateException("not signed in: no " + platform + " client to sign in with"));
            }
        });
    }

    /** Forgets the sign-in with platform. */
    public void deleteOauth(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        if (listener == null) {
            return;
        }
        listener.onStart(platform);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(platform, ACTION_DELETE, Collections.<String, String>emptyMap());
            }
        });
    }

    /** Hands an activity result of a platform client to the pending sign-in; none is ever pending. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
