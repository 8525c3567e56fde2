/*
 * Calls the app's Retrofit service through apiCall against ApiStubServer, which must run before
 * AppStore is first used (see startServer). The first test checks wallpaper filtering by type and
 * paging. The second checks that an HTTP error and a stopped server both come back as failed
 * responses carrying a returnCode, not as exceptions. The shared server is stopped and then
 * restarted on its old port, so AppStore's base URL stays valid for later tests.
 */
package com.solnevik.bdlockscreen.room

import com.solnevik.bdlockscreen.App
import com.solnevik.stubserver.ApiStubServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The app's Retrofit gateway (AppStore.apiGateway through apiCall, as the list screens call it)
 * against the stand-in server in stubs/server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ApiGatewayTest {

    companion object {
        /** Started before the app, so AppStore builds its base URL from bd.api.host. */
        @BeforeClass
        @JvmStatic
        fun startServer() {
            ApiStubServer.shared()
        }
    }

    @Test
    fun staticWallpapersAreFilteredByTypeAndPaged() = runBlocking {
        val server = ApiStubServer.shared()
        val api = AppStore.apiGateway
        // With pageSize 1, type 101's two wallpapers fall on separate pages: page 1 gives 1001 and
        // page 2 gives 1002.
        val page1 = apiCall { api.getStaticWallpapers("", typeId = 101, pageNum = 1, pageSize = 1) }
        val page2 = apiCall { api.getStaticWallpapers("", typeId = 101, pageNum = 2, pageSize = 1) }
        val other = apiCall { api.getStaticWallpapers("", typeId = 102, pageNum = 1) }

        assertTrue(page1.isSuccess())
        assertEquals(listOf(1001L), page1.data!!.staticWallpapers.map { it.id })
        assertEquals(listOf(1002L), page2.data!!.staticWallpapers.map { it.id })
        assertEquals(listOf(1003L), other.data!!.staticWallpapers.map { it.id })
        assertEquals(listOf(101, 102), page1.data!!.types!!.map { it.zid })
        // Picture URLs come back absolute, on the stub server's own base URL.
        assertTrue(page1.data!!.staticWallpapers[0].picUrl.startsWith(server.baseUrl() + "/media/"))
    }

    @Test
    fun errorAnswerAndServerDownBecomeFailedResponses() = runBlocking {
        val server = ApiStubServer.shared()
        val missing = apiCall { AppStore.apiGateway.getWallpaperInfo(-1) }
        // An HTTP 404 answer becomes returnCode CODE_HTTP followed by "_404".
        assertEquals(ApiException.CODE_HTTP + "_404", missing.returnCode)

        // Kept so the restart below puts the server back at the address AppStore already uses.
        val port = server.port()
        server.stop()
        try {
            val down = apiCall { AppStore.apiGateway.getWallpaperInfo(9002) }
            assertFalse(down.isSuccess())
            assertEquals(ApiException.CODE_NETWORK, down.returnCode)
        } finally {
            server.start(port)
            // The app's header interceptor marks the network lost after a failed request.
            App.isNetworkConnecte = true
        }
    }
}
