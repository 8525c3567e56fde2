package com.solnevik.bdlockscreen.start

import java.net.Proxy
import java.net.URL
import java.net.URLConnection
import java.net.URLStreamHandler

/**
 * Stands in for the fixed content hosts that the app's code loads pictures from by their https
 * address (the upsell popups' backgrounds, the default lock-screen background), which no server here
 * answers. An https handler, set once for the JVM, sends requests for just those hosts to the host
 * that `bd.api.host` names (the stand-in API server, which serves those pictures), keeping the path.
 * Other hosts, and all hosts while `bd.api.host` is unset, go where they name. [Host.open] sets it.
 */
object HostContent {
    /** The content hosts that the app's code names. */
    val HOSTS = setOf("content.example", "content.app.example", "content.media.example", "content.lockscreen-cdn.example")

    private var installed = false

    fun install() {
        if (installed) return
        installed = true
        // A URL made now keeps the JVM's own https handler, which the other hosts go on using.
        val given = URL("https://localhost/")
        val handler = object : URLStreamHandler() {
            override fun openConnection(u: URL): URLConnection = target(u).openConnection()
            override fun openConnection(u: URL, p: Proxy): URLConnection = target(u).openConnection(p)
            override fun getDefaultPort() = 443

            private fun target(u: URL): URL {
                val host = System.getProperty("bd.api.host")
                return if (u.host in HOSTS && !host.isNullOrEmpty()) URL(host + u.file) else URL(given, u.toExternalForm())
            }
        }
        // The factory is the JVM's, so another sandbox of the same run may have set it already.
        runCatching { URL.setURLStreamHandlerFactory { if (it == "https") handler else null } }
    }
}
