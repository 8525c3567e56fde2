/*
 * Stand-in for XXPermissions' com.hjq.permissions.XXPermissions (library not served):
 * XXPermissions.with(context).permission(...).request(callback) asks Android for the permissions
 * not yet granted (through a headless fragment of the FragmentActivity behind the context, whose
 * onRequestPermissionsResult gives the answer) and reports the denied ones to onDenied and the
 * granted ones to onGranted. isGranted checks with ContextCompat.checkSelfPermission.
 */
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * No manifest check is made, whereas the library in debug builds throws when a requested
 * permission is not declared in the manifest. Every name goes to the plain runtime permission
 * dialog through requestPermissions. Special permissions, which the library grants by opening a
 * settings page (for example MANAGE_EXTERNAL_STORAGE or SYSTEM_ALERT_WINDOW), are asked here in
 * that same dialog like any other.
 */
public final class XXPermissions {
    private final Context context;
    private final LinkedHashSet<String> permissions = new LinkedHashSet<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public static XXPermissions with(Fragment fragment) {
        return new XXPermissions(fragment.requireContext());
    }

    public XXPermissions permission(String... permissions) {
        this.permissions.addAll(Arrays.asList(permissions));
        return this;
    }

    public XXPermissions permission(List<String> permissions) {
        this.permissions.addAll(permissions);
        return this;
    }

    public static boolean isGranted(Context context, String... permissions) {
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public void request(OnPermissionCallback callback) {
        List<String> all = new ArrayList<>(permissions);
        List<String> missing = new ArrayList<>();
        for (String p : all) {
            if (!isGranted(context, p)) {
                missing.add(p);
            }
        }
        if (missing.isEmpty()) {
            if (callback != null) {
                callback.onGranted(all, true);
            }
            return;
        }
        FragmentActivity activity = findActivity(context);
        if (activity == null || activity.isFinishing() || activity.getSupportFragmentManager().isStateSaved()) {
            // no screen to ask from: report what the app has now
            report(activity, all, callback);
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.all = all;
        fragment.missing = missing;
        fragment.callback = callback;
        activity.getSupportFragmentManager().beginTransaction()
                .add(fragment, RequestFragment.TAG + System.identityHashCode(fragment))
                .commitNowAllowingStateLoss();
    }

    static void report(Activity activity, List<String> all, OnPermissionCallback callback) {
        if (callback == null) {
            return;
        }
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        boolean never = false;
        for (String p : all) {
            Context c = activity;
            if (c != null && ContextCompat.checkSelfPermission(c, p) == PackageManager.PERMISSION_GRANTED) {
                granted.add(p);
            } else {
                denied.add(p);
                if (activity != null && !activity.shouldShowRequestPermissionRationale(p)
                        && RequestFragment.asked.contains(p)) {
                    never = true;
                }
            }
        }
        if (!denied.isEmpty()) {
            callback.onDenied(denied, never);
        }
        if (!granted.isEmpty()) {
            callback.onGranted(granted, denied.isEmpty());
        }
    }

    private static FragmentActivity findActivity(Context context) {
        Context c = context;
        while (c instanceof ContextWrapper) {
            if (c instanceof FragmentActivity) {
                return (FragmentActivity) c;
            }
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }

    /** Headless fragment that asks Android and hands the answer back. */
    public static final class RequestFragment extends Fragment {
        static final String TAG = "XXPermissions.request.";
        private static final int REQUEST_CODE = 0x5850;
        /** Permissions asked at least once in this process: a refusal without rationale is then for good. */
        static final LinkedHashSet<String> asked = new LinkedHashSet<>();
        List<String> all;
        List<String> missing;
        OnPermissionCallback callback;
        private boolean requested;

        public RequestFragment() {
        }

        @Override
        public void onResume() {
            super.onResume();
            if (missing == null) {
                // recreated without its request: nothing to ask
                remove();
                return;
            }
            if (!requested) {
                requested = true;
                requestPermissions(missing.toArray(new String[0]), REQUEST_CODE);
            }
        }

        @Override
        @SuppressWarnings("deprecation")
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            if (requestCode != REQUEST_CODE) {
                return;
            }
            asked.addAll(Arrays.asList(permissions));
            Activity activity = getActivity();
            List<String> everything = all;
            OnPermissionCallback cb = callback;
            remove();
            report(activity, everything, cb);
        }

        private void remove() {
            FragmentManager fm = isAdded() ? getParentFragmentManager() : null;
            if (fm != null) {
                fm.beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
    }
}
