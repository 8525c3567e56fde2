/*
 * Abstract WebViewClient base that adds nothing and keeps the default behaviour.
 */
package com.solnevik.bdlockscreen.pages.mine.web

import android.webkit.WebViewClient

abstract class NiceWebViewClient : WebViewClient() {

}
