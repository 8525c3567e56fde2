/*
 * Keeps a list of registered players so they can all be stopped and released together.
 */
package com.solnevik.bdlockscreen.utils

import com.aliyun.player.AliPlayer

object MediaPlayerUtils {

    private val playerList = mutableListOf<AliPlayer>()

    fun release() {
        playerList.forEach {
            it.stop()
            it.release()
        }
        // The list is emptied so a later release does not stop players it has already released.
        playerList.clear()
    }

    fun add(player: AliPlayer) {
        playerList.add(player)
    }
}
