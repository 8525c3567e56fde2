// Stand-in for the iPayNow payment plugin (com.ipaynow.plugin.view.IpaynowLoading): the progress
// indicator the plugin shows while a payment runs.
package com.ipaynow.plugin.view;

public interface IpaynowLoading {
    void show();

    void dismiss();

    boolean isShowing();
}
