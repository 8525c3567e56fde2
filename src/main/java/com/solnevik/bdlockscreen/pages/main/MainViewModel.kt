/*
 * Holds the main page's latest wallpaper and lock-screen preview flag as LiveData for observers.
 */
package com.solnevik.bdlockscreen.pages.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.solnevik.bdlockscreen.beans.ApiResponse
import com.solnevik.bdlockscreen.beans.Wallpaper
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.room.ApiException
import com.solnevik.bdlockscreen.room.AppStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MainViewModel : ViewModel() {

    //获取最新壁纸信息
    val wallpaperInfoObserved = MutableLiveData<Wallpaper>()

    //锁屏预览是否显示
    val previewState = MutableLiveData<Boolean>()


    /**
     * Fetches the wallpaper for SPConfig.tempWallpaperId off the main thread, hence postValue. Any
     * exception from the gateway becomes an error response through ApiException, so a failed call
     * or empty reply posts nothing and observers keep their last value.
     */
    fun getWallpaperInfo() {
        viewModelScope.launch(Dispatchers.IO) {
            val response: ApiResponse<Wallpaper> = withContext(Dispatchers.IO) {
                try {
                    AppStore.apiGateway.getWallpaperInfo(SPConfig.tempWallpaperId)
                } catch (e: Throwable) {
                    ApiException.build(e).toResponse()
                }
            }
            if (response.isSuccess() && response.data != null) {
                wallpaperInfoObserved.postValue(response.data!!)
            }
        }
    }

}
