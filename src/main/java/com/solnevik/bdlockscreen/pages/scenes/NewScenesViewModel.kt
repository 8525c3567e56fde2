/*
 * Holds the wait count and the wish outcome for the scene screen and fills both from network
 * calls. The calls run in viewModelScope, so they are cancelled when the ViewModel is cleared.
 */
package com.solnevik.bdlockscreen.pages.scenes

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.BusUtils
import com.blankj.utilcode.util.LogUtils
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.room.AppStore
import kotlinx.coroutines.launch

class NewScenesViewModel: ViewModel() {

    val wishInitialData = MutableLiveData<String>()
    val wishResult = MutableLiveData<Boolean>()

    fun loadWishInitialData(scenesType: Int) {
        viewModelScope.launch {
            try {
                val responseBody = AppStore.apiGateway.getHoper(scenesType)
                wishInitialData.value = responseBody.data.toString()
            }catch (e : Throwable) {
                LogUtils.e(e)
            }
        }
    }

    fun wish(scenesType: Int) {
        viewModelScope.launch {
            try {
                val responseBody = AppStore.apiGateway.addHoperCount(scenesType)
                // Saved only after the call succeeds, so a failed request leaves the user free to
                // try again.
                SPConfig.setWishStatus(true, scenesType)
                wishResult.value = true
                wishInitialData.value = responseBody.data.toString()
                // Tells other listeners which type's count changed.
                BusUtils.post("update_new_scenes_count",scenesType)
            }catch (e : Throwable) {
                LogUtils.e(e)
            }
        }
    }
}
