package com.solnevik.bdlockscreen.pages.wallpaper

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.solnevik.bdlockscreen.beans.ApiResponse
import com.solnevik.bdlockscreen.beans.BangBean
import com.solnevik.bdlockscreen.room.AppStore
import com.solnevik.bdlockscreen.room.apiCall
import kotlinx.coroutines.launch

class BangViewModel : ViewModel() {
    val mBangListLiveData by lazy { MutableLiveData<ApiResponse<Map<String, List<BangBean>>>>() }

    fun getBangTypes() {
        viewModelScope.launch {
            val response = apiCall { AppStore.apiGateway.getBangsAndroidFind() }
            // A failure shows a toast and re-posts the previous list (or the failed response when
            // there is none), so observers can still end a pending refresh.
            if (response.returnCode == "SUCCESS") {
                mBangListLiveData.postValue(response)
            } else {
                ToastUtils.showShort("请检查网络连接后再试")
                mBangListLiveData.postValue(mBangListLiveData.value ?: response)
            }
        }
    }
}
