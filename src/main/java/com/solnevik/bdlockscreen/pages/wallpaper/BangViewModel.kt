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
            // Only successful responses reach observers; a failure shows a toast and leaves the
            // previously posted list in place.
            if (response.returnCode == "SUCCESS") {
                mBangListLiveData.postValue(response)
            } else {
                ToastUtils.showShort("请检查网络连接后再试")
            }
        }
    }
}
