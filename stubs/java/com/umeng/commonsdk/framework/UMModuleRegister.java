// Stand-in for the Umeng common SDK (com.umeng.commonsdk.framework.UMModuleRegister): holds the
// application context that UMConfigure.preInit/init gave it.
package com.umeng.commonsdk.framework;

import android.content.Context;

public final class UMModuleRegister {
    private static Context appContext;

    private UMModuleRegister() {
    }

    /** Called by UMConfigure. */
    public static void setAppContext(Context context) {
        if (context != null) {
            appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
    }

    /** The application context, or null before UMConfigure.preInit. */
    public static Context getAppContext() {
        return appContext;
    }
}
