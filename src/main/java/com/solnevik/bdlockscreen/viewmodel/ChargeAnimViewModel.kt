/*
 * Holds observable values an observer can share: an effect id, mute, WebView-prepared and preview
 * flags, and a battery value.
 */
package com.solnevik.bdlockscreen.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class ChargeAnimViewModel : ViewModel() {
    val effectIdData = MutableLiveData<Long>()
    val muteData = MutableLiveData<Boolean>()
    val webViewPreparedData = MutableLiveData<Boolean>()
    val previewData = MutableLiveData<Boolean>()
    val batteryData = MutableLiveData<Int>()
}
