/*
 * Stand-in for FancyShowCaseView's me.toptas.fancyshowcase.listener.OnViewInflateListener
 * (library not served): told the custom view once it is inflated into the showcase.
 */
package me.toptas.fancyshowcase.listener;

import android.view.View;

public interface OnViewInflateListener {
    void onViewInflated(View view);
}
