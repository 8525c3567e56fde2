/*
 * An abstract WebViewClient that adds no behaviour; subclasses override what they need.
 */
package com.solnevik.bdlockscreen.web

import android.webkit.WebViewClient

abstract class NiceWebViewClient() : WebViewClient()
