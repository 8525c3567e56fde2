// Stand-in for the Alipay SDK (com.alipay.sdk.app.PayTask). This build has no payment channel:
// payV2 answers at once with a payment that was not made (resultStatus "6001", cancelled by the
// user). Only test code, through the package-private answerStatus, can make it answer otherwise; the
// app has no way to.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public static final String PAID = "9000";
    public static final String CANCELLED = "6001";

    /** The resultStatus every payment answers. Set only by tests in this package. */
    static String answerStatus = CANCELLED;

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /**
     * Pays the signed order string; blocks until the payment ends (so callers run it off the main
     * thread) and answers the keys resultStatus, result and memo.
     */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        String status = answerStatus;
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        if (PAID.equals(status)) {
            result.put("result", orderInfo == null ? "" : orderInfo);
            result.put("memo", "");
        } else {
            result.put("result", "");
            result.put("memo", "not paid: this build has no payment channel");
        }
        return result;
    }
}
