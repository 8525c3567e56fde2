/*
 * Int constants for the ringtone kind: call-show (0) or system (1).
 */
package com.solnevik.bdlockscreen.annotation

@Retention(AnnotationRetention.SOURCE)
annotation class RingtonesType {
    companion object {
        const val CALL_SHOW = 0 //来电秀铃声
        const val SYSTEM = 1  //系统铃声
    }
}
