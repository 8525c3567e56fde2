/*
 * Stand-in for AndroidAutoSize's me.jessyan.autosize.AutoSizeConfig (library not served): the
 * app's design size (application meta-data "design_width_in_dp" / "design_height_in_dp", as the
 * library reads them), whether to adapt on width or height, and the external adapt manager. Once
 * init() has run (InitProvider does it at app start), every Activity that is created or started
 * gets its density converted (AutoSizeCompat), except those cancelled in the manager.
 */
package me.jessyan.autosize;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import me.jessyan.autosize.external.ExternalAdaptManager;
import me.jessyan.autosize.internal.CustomAdapt;

public final class AutoSizeConfig {
    private static final String TAG = "AutoSize";
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();

    private final ExternalAdaptManager externalAdaptManager = new ExternalAdaptManager();
    private Application application;
    private int designWidthInDp;
    private int designHeightInDp;
    private boolean isBaseOnWidth = true;
    private boolean log = true;

    private AutoSizeConfig() {
    }

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    /** Reads the design size and starts adapting every Activity of the application. */
    public synchronized AutoSizeConfig init(Application application) {
        if (this.application != null) {
            return this;
        }
        this.application = application;
        try {
            ApplicationInfo info = application.getPackageManager()
                    .getApplicationInfo(application.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                designWidthInDp = info.metaData.getInt("design_width_in_dp", 0);
                designHeightInDp = info.metaData.getInt("design_height_in_dp", 0);
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.w(TAG, "no application info", e);
        }
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                adapt(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                adapt(activity);
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
        return this;
    }

    private void adapt(Activity activity) {
        if (externalAdaptManager.isCancelAdapt(activity.getClass())) {
            return;
        }
        if (activity instanceof CustomAdapt) {
            CustomAdapt custom = (CustomAdapt) activity;
            AutoSizeCompat.autoConvertDensity(activity.getResources(), custom.getSizeInDp(), custom.isBaseOnWidth());
        } else {
            AutoSizeCompat.autoConvertDensityOfGlobal(activity.getResources());
        }
        if (log) {
            Log.d(TAG, activity.getClass().getName() + " density " + activity.getResources().getDisplayMetrics().density);
        }
    }

    public Application getApplication() {
        return application;
    }

    public AutoSizeConfig setLog(boolean log) {
        this.log = log;
        return this;
    }

    public AutoSizeConfig setBaseOnWidth(boolean baseOnWidth) {
        this.isBaseOnWidth = baseOnWidth;
        return this;
    }

    public boolean isBaseOnWidth() {
        return isBaseOnWidth;
    }

    public int getDesignWidthInDp() {
        return designWidthInDp;
    }

    public int getDesignHeightInDp() {
        return designHeightInDp;
    }

    public ExternalAdaptManager getExternalAdaptManager() {
        return externalAdaptManager;
    }
}
