// Stand-in for the iPayNow payment plugin (com.ipaynow.plugin.api.IpaynowPlugin). This build has no
// payment channel: pay(order) answers the receiver on the main looper with a payment that was not
// made (respCode "02", cancelled). Only test code, through the package-private answerCode, can make
// it answer otherwise; the app has no way to.
package com.ipaynow.plugin.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ipaynow.plugin.manager.route.dto.ResponseParams;
import com.ipaynow.plugin.manager.route.impl.ReceivePayResult;
import com.ipaynow.plugin.view.IpaynowLoading;

public class IpaynowPlugin {
    public static final String PAID = "00";
    public static final String FAILED = "01";
    public static final String CANCELLED = "02";

    /** The respCode every payment answers. Set only by tests in this package. */
    static String answerCode = CANCELLED;

    private static final IpaynowPlugin INSTANCE = new IpaynowPlugin();

    private Context context;
    private IpaynowLoading loading;
    private ReceivePayResult receiver;
    private final IpaynowLoading defaultLoading = new IpaynowLoading() {
        private boolean showing;

        @Override
        public void show() {
            showing = true;
        }

        @Override
        public void dismiss() {
            showing = false;
        }

        @Override
        public boolean isShowing() {
            return showing;
        }
    };

    private IpaynowPlugin() {
    }

    public static IpaynowPlugin getInstance() {
        return INSTANCE;
    }

    public IpaynowPlugin init(Context context) {
        this.context = context;
        return this;
    }

    public IpaynowLoading getDefaultLoading() {
        return defaultLoading;
    }

    public IpaynowPlugin setCustomLoading(IpaynowLoading loading) {
        this.loading = loading;
        return this;
    }

    public IpaynowPlugin setCallResultReceiver(ReceivePayResult receiver) {
        this.receiver = receiver;
        return this;
    }

    /** Starts the payment of a signed order string; the receiver set before gets the result. */
    public void pay(String order) {
        final ReceivePayResult target = receiver;
        final IpaynowLoading shown = loading;
        if (shown != null) {
            shown.show();
        }
        final String code = answerCode;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (shown != null) {
                    shown.dismiss();
                }
                if (target == null) {
                    return;
                }
                if (order == null || order.isEmpty()) {
                    target.onIpaynowTransResult(new ResponseParams(FAILED, "order_empty", "no order to pay"));
                } else if (PAID.equals(code)) {
                    target.onIpaynowTransResult(new ResponseParams(PAID, null, "paid"));
                } else {
                    target.onIpaynowTransResult(new ResponseParams(code, null,
                            "not paid: this build has no payment channel"));
                }
            }
        });
    }
}
