/*
 * Two integer codes for automatic looping order: TURN is 0, RANDOM is 1.
 */
package com.solnevik.bdlockscreen.config

class AutoLoopType {
    companion object {
        const val TURN = 0  //顺序
        const val RANDOM = 1    //随机
    }
}
