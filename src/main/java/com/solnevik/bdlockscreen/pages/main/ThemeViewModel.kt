/*
 * Loads theme lists and theme contents from the API gateway on the IO dispatcher and publishes
 * each result to a LiveData for observers. Each getThemeList call advances the shared pageNum
 * before requesting, so repeated calls page forward through the list. A request failure is turned
 * into an error response through ApiException, so observers receive that response instead of
 * nothing.
 */
package com.solnevik.bdlockscreen.pages.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.solnevik.bdlockscreen.beans.ApiResponse
import com.solnevik.bdlockscreen.beans.AssembliesByThemeBean
import com.solnevik.bdlockscreen.beans.ThemeBean
import com.solnevik.bdlockscreen.room.ApiException
import com.solnevik.bdlockscreen.room.AppStore

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import java.util.ArrayList

class ThemeViewModel : ViewModel() {
    /**
     * Starts at 0 and is incremented before the request, so the first call fetches page 1 and the
     * second fetches page 2.
     */
    var pageNum = 0
    val mThemeList by lazy { MutableLiveData<ApiResponse<ArrayList<ThemeBean>>>() }
    val mThemeAssembliesList by lazy { MutableLiveData<ApiResponse<Map<Int,List<AssembliesByThemeBean>>>>() }

    //获取推荐主题列表
    fun getThemeList(typeId: Int, idolName: String? = null) {
        viewModelScope.launch{
            try {
                pageNum++
                val data = withContext(Dispatchers.IO) {
                    try {
                        when(idolName){
                            // With a null idolName the typed list is fetched; otherwise typeId is
                            // not used and the idol list is requested by name.
                            null -> AppStore.apiGateway.getThemeList(typeId = typeId, pageNum)
                            else -> AppStore.apiGateway.getIdolThemeList(pageNum,idolName)
                        }
                    } catch (e: Throwable) {
                        ApiException.build(e).toResponse()
                    }
                }
                mThemeList.postValue(data)
            } catch (e: Throwable) {
                //忽略异常
            }
        }
    }


    //根据主题ID获取主题内容
    fun getAssembliesByThemeId(typeId: Int) {
        viewModelScope.launch {
            try {
                val data = withContext(Dispatchers.IO) {
                    try {
                        AppStore.apiGateway.getAssembliesByTheme(typeId=typeId)
                    } catch (e: Throwable) {
                        ApiException.build(e).toResponse()
                    }
                }
                mThemeAssembliesList.postValue(data)
            } catch (e: Throwable) {
                //忽略异常
            }
        }
    }
}
