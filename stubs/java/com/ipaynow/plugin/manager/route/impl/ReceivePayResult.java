// Stand-in for the iPayNow payment plugin (com.ipaynow.plugin.manager.route.impl.ReceivePayResult):
// receives the result of a payment.
package com.ipaynow.plugin.manager.route.impl;

import com.ipaynow.plugin.manager.route.dto.ResponseParams;

public interface ReceivePayResult {
    void onIpaynowTransResult(ResponseParams responseParams);

    /** The plugin itself failed (not the payment); most receivers ignore it. */
    default void onPluginError(Throwable error) {
    }
}
