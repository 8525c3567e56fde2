// Stand-in for the Aliyun ApsaraVideo player SDK (com.aliyun.private_service.PrivateService): the
// licence/private-service start-up of the native player. There is no native player here; it only
// keeps the application context.
package com.aliyun.private_service;

import android.content.Context;

public final class PrivateService {
    private static Context context;

    private PrivateService() {
    }

    public static void preInitService(Context context) {
        PrivateService.context = context == null ? null : context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
