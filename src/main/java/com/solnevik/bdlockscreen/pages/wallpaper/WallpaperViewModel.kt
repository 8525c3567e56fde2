/*
 * Loads wallpaper data through AppStore.apiGateway and publishes the results as LiveData for the
 * UI to observe. Each loader runs in a coroutine in viewModelScope, converts a thrown error into a
 * response through ApiException, and delivers results with postValue. The find and type loaders
 * post data only when returnCode is "SUCCESS" and otherwise show a short toast, while the by-type
 * loader passes every response on unchanged. pageNum is shared by getFindWallpaper and
 * getWallpaperDatas.
 */
package com.solnevik.bdlockscreen.pages.wallpaper

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.solnevik.bdlockscreen.beans.ApiResponse
import com.solnevik.bdlockscreen.beans.TabTypeBean
import com.solnevik.bdlockscreen.beans.WallPaperCommon
import com.solnevik.bdlockscreen.room.ApiException
import com.solnevik.bdlockscreen.room.AppStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WallpaperViewModel : ViewModel(){

    /**
     * Holds the first-page result from getFindWallpaper, as wallpaper lists keyed by string.
     */
    val mFindWallpaperLiveData: MutableLiveData<Map<String, List<WallPaperCommon>>> by lazy { MutableLiveData() }
    /**
     * Receives failure responses as well as successes, so observers need to check returnCode
     * themselves.
     */
    val mWallpaperListLiveData: MutableLiveData<ApiResponse<ArrayList<WallPaperCommon>>> by lazy { MutableLiveData() }
    val mWallpaperTypesLiveData: MutableLiveData<List<TabTypeBean>> by lazy { MutableLiveData() }

     fun getFindWallpaper(){
        viewModelScope.launch{
            runCatching {
                // This increment also moves the page number that the next getWallpaperDatas call
                // sends.
                pageNum++
                val response=  withContext(Dispatchers.IO){
                    try {
                        AppStore.apiGateway.getFirstPage()
                    }catch (e:Throwable){
                        ApiException.build(e).toResponse()
                    }
                }
                // Failures turned into responses end up here as well; in that case observers get
                // no new value and only the toast is shown.
                if(response.returnCode=="SUCCESS") {
                    mFindWallpaperLiveData.postValue(response.data)
                }else{
                    ToastUtils.showShort("请检查网络连接后再试")
                }
            }
        }
    }

    fun getWallpaperDatas(typeId:Int){
        viewModelScope.launch{
            // A thrown error becomes a failure response, so observers still receive a result.
            runCatching {
                pageNum++
                val response: ApiResponse<ArrayList<WallPaperCommon>> = try {
                    AppStore.apiGateway.getWallpaperByType(typeId = typeId,pageNum = pageNum)
                }catch (e:Throwable){
                    ApiException.build(e).toResponse()
                }
                // Posted whatever the returnCode.
                mWallpaperListLiveData.postValue(response)
            }
        }
    }

    fun getWallpaperTypes(){
        viewModelScope.launch{
            runCatching {
                val response=  withContext(Dispatchers.IO){
                    try {
                        AppStore.apiGateway.getWallpaperTypes()
                    }catch (e:Throwable){
                        ApiException.build(e).toResponse()
                    }
                }
                if(response.returnCode=="SUCCESS") {
                    mWallpaperTypesLiveData.postValue(response.data)
                }else{
                    ToastUtils.showShort("请检查网络连接后再试")
                }
            }
        }

    }

    /**
     * Starts at 0 and is only ever incremented. The first getWallpaperDatas call therefore asks
     * for page 1, but only if getFindWallpaper has not run before it.
     */
    var pageNum=0
}
