/*
 * A player URL source that sends http and https addresses through the app's media proxy and leaves
 * other URIs as they are.
 */
package com.solnevik.bdlockscreen.beans

import com.aliyun.player.source.UrlSource
import com.solnevik.bdlockscreen.App

class CachedUrlSource : UrlSource() {
    override fun setUri(uri: String) {
        // 网络地址经缓存代理播放
        val newUrl = if (uri.startsWith("http") || uri.startsWith("https")) {
            // Keeps the original address when no proxy is set or the proxy returns null.
            App.instance.mediaProxy?.getProxyUrl(uri) ?: uri
        } else {
            uri
        }
        super.setUri(newUrl)
    }
}
