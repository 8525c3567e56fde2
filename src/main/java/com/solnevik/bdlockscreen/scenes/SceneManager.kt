/*
 * Keeps the active scene in LiveData and a cache of scene styles that is replaced each time the
 * database's scene list emits. Style lookups go from the current scene to its SceneStyle, taken
 * from the cache first and the database otherwise, and then filter its widget styles by scene,
 * code, active flag or wallpaper id. requestSceneStyle fetches styles over the network for one
 * widget code and saves them as a WidgetResource. doInit writes default scene data and widget
 * styles in a single transaction.
 */
package com.solnevik.bdlockscreen.scenes

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.GsonUtils
import com.bumptech.glide.Glide
import com.solnevik.baselib.log.Log
import com.solnevik.bdlockscreen.App
import com.solnevik.bdlockscreen.components.WidgetResource
import com.solnevik.bdlockscreen.components.WidgetStyle
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.room.ApiException
import com.solnevik.bdlockscreen.room.AppDatabase
import com.solnevik.bdlockscreen.room.AppStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object SceneManager {
    /**
     * Holds the latest cache refresh; it is cancelled before each new launch, so a refresh that
     * has not run yet is dropped when a newer list arrives.
     */
    private var job: Job? = null
    var isRequesting = false

    //缓存现有的场景风格
    @Volatile
    private var globalSceneStyleCache: ArrayList<SceneStyle> = arrayListOf();

    //当前场景LiveData
    val sceneLiveData: MutableLiveData<Scene> =
        MutableLiveData(Scene.create(SPConfig.getCurrentScenesType()))


    /**
     * Runs on first access to the object; observeForever must be called on the main thread, so
     * that first access has to happen there.
     */
    init {
        AppStore.dbGateway.sceneDao().listAllSceneDataAsync().observeForever {
            println("场景变化")
            job?.cancel()
            job = GlobalScope.launch(Dispatchers.Main) {
                // The emitted list is copied into a new ArrayList before the current scene is told
                // its data changed.
                globalSceneStyleCache = ArrayList(it)
                currentScene()?.onSceneDataChanged()
            }
        }
    }

    /**
     * 改变场景
     */
    fun changeSceneTo(@SceneType sceneId: Int) {
        // Choosing the scene already shown returns early, so the preference is not rewritten and
        // the active scene is not cleaned.
        if (sceneLiveData.value?.id == sceneId) return
        SPConfig.setCurrentScenesType(sceneId)
        val old = sceneLiveData.value
        // The new scene is published before the old one is cleaned, so observers switch to it
        // first.
        sceneLiveData.value = (Scene.create(sceneId))
        old?.clean()
    }

    fun clean() {
        currentScene()?.clean()
    }

    fun currentScene() = sceneLiveData.value

    /**
     * 根据场景id获取场景风格，优先从缓存中查找
     */
    suspend fun getSceneStyleBySceneId(@SceneType sceneId: Int): SceneStyle? {
        // Only positive ids are looked up in the cache, and the first style whose
        // sceneData.sceneId matches wins; an id of 0 or less, or one not cached, goes to
        // sceneDao().sceneStyle.
        if (sceneId > 0) {
            globalSceneStyleCache.forEach {
                if (it.sceneData.sceneId == sceneId) {
                    return it
                }
            }
        }
        return AppStore.dbGateway.sceneDao().sceneStyle(sceneId)
    }

    /**
     * 当前场景风格
     */
    private suspend fun currentSceneStyle(): SceneStyle? {
        val currentScene = currentScene() ?: return null
        return getSceneStyleBySceneId(currentScene.id)
    }

    /**
     * 当前场景激活小部件风格
     */
    suspend fun currentSceneActWidgetStyle(@SceneType sceneId: Int): List<WidgetStyle>? {
        // The style comes from the current scene, while sceneId only filters its widgets. Matches
        // are sorted by type from high to low, e.g. types 0, 2, 1 become 2, 1, 0.
        val currentSceneStyle = currentSceneStyle()
        return currentSceneStyle?.widgetStyle?.filter { it.active == 1 && it.scene == sceneId }
            ?.sortedByDescending { it.type }
    }

    /**
     * 当前场景小部件风格-全部
     */
    suspend fun currentSceneAllWidgetStyle(@SceneType sceneId: Int): List<WidgetStyle>? {
        val currentSceneStyle = currentSceneStyle()
        return currentSceneStyle?.widgetStyle?.filter { it.scene == sceneId }
            ?.sortedByDescending { it.type }
    }

    /**
     * 当前场景的数据
     */
    suspend fun currentSceneData(): SceneData? {
        // Returns null when no scene is set or its style cannot be found.
        val currentScene = currentScene() ?: return null
        return currentSceneStyle()?.sceneData
    }

    /**
     * 当前场景风格
     */
    suspend fun currentSceneWidgetStyle(
        @SceneType sceneId: Int,
        code: String,
    ): WidgetStyle? {
        // Returns the first active widget with this code; null if none match.
        return currentSceneStyle()?.widgetStyle?.filter {
            it.active == 1 && it.scene == sceneId && it.code == code
        }?.firstOrNull()
    }

    /**
     * 当前场景风格
     */
    suspend fun currentSceneWidgetStyle(
        code: String,
        @SceneType sceneId: Int,
        wallpaperId: Int,
    ): List<WidgetStyle>? {
        // Unlike the overload above, inactive widgets are kept, and they must also match the
        // wallpaper id.
        return currentSceneStyle()?.widgetStyle?.filter {
            it.code == code && it.scene == sceneId && it.mWallpaperId == wallpaperId
        }?.sortedByDescending { it.type }
    }


    /**
     * 请求小部件样式并保存到数据库
     */
    suspend fun requestSceneStyle(code: String) = withContext(Dispatchers.IO) {
        // Any exception inside is caught, so callers receive a Result instead of a throw.
        kotlin.runCatching {
            //通过code判断需要请求哪一类样式
            val type = when (code) {
                "msg0", "msg2", "msg4", "msg6" -> 0
                "dailyword" -> 0//每日一言
                "signature" -> 2//签名
                "msg1", "msg3", "msg5", "msg7" -> 2
                else -> 1
            }
            // A wallpaper id of -1 is sent to the server as an empty string.
            var wallpaperId = SPConfig.getCurrentWallpaperId().toString()
            if (wallpaperId == "-1") wallpaperId = ""

            // A failed call becomes a response built by ApiException; a non-SUCCESS code is logged
            // and the scope is cancelled, and the SUCCESS check below also keeps such a response
            // from being saved.
            val response = withContext(Dispatchers.IO) {
                kotlin.runCatching {
                    AppStore.apiGateway.getStyle(SPConfig.getCurrentScenesType(), type, wallpaperId)
                }.getOrElse {
                    val apiException = ApiException.build(it)
                    return@withContext apiException.toResponse()
                }.also {
                    if (it.returnCode != "SUCCESS") {
                        Log.e("ApiCaller", "request auth invalid")
                        cancel()
                    }
                }
            }
            if (response != null && response.returnCode == "SUCCESS") {
                // Null data ends the block without saving anything.
                val data = response.data ?: return@runCatching
                // Null colour and picture fields become empty strings and each item is stamped
                // with the code before being serialised; the resulting list is serialised again
                // below, giving a JSON array of JSON strings.
                val newData = data.toList().map {
                    if (it.backgroundColor == null) it.backgroundColor = ""
                    if (it.picUrl == null) it.picUrl = ""
                    it.code = code
                    return@map GsonUtils.toJson(it)
                }

                // With no wallpaper set, the active widget style for this code is saved again with
                // its wallpaper id set to the current value, -1.
                if (SPConfig.getCurrentWallpaperId() == -1) {
                    currentSceneWidgetStyle(SPConfig.getCurrentScenesType(), code)?.let { ws ->
                        ws.mWallpaperId = SPConfig.getCurrentWallpaperId()
                        AppStore.dbGateway.widgetStyleDao().saveWidgetStyle(ws)
                    }
                }

                // Stored under the current scene type, the code, the fixed key "background" and
                // the current wallpaper id.
                val wr = WidgetResource(
                    SPConfig.getCurrentScenesType(),
                    code,
                    "background",
                    GsonUtils.toJson(newData),
                    SPConfig.getCurrentWallpaperId()
                )
                AppStore.dbGateway.widgetStyleDao().saveWidgetResource(wr)
            }
        }
    }

    /**
     * 更新当前场景数据
     */
    suspend fun updateCurrentSceneData(block: (data: SceneData) -> Unit) {
        // The block changes the scene data in place before the update is written; with no current
        // style the block is never called.
        val currentSceneStyle = currentSceneStyle()
        if (currentSceneStyle != null) {
            AppStore.dbGateway.sceneDao().updateSceneData(currentSceneStyle.sceneData.apply { block(this) })
        }
    }

    /**
     * 保存默认数据
     */
    fun doInit(appDatabase: AppDatabase) {
        // All default writes commit together or not at all.
        appDatabase.runInTransaction {
            sceneMapper.forEach {
                val scene = Scene.create(it.key)
                appDatabase.sceneDao().updateSceneDataSync(scene.getDefaultWidgetData())
                if (scene.id == SPConfig.getCurrentScenesType()) {
                    // Backgrounds are preloaded only for the scene currently selected.
                    Glide.with(App.instance).load(scene.getDefaultWidgetData().background)
                        .preload()
                    Glide.with(App.instance).load(scene.getDefaultWidgetData().background2)
                        .preload()
                }
                scene.widgetOrders.map {
                    // The vertical offset depends on the scene id: scene 7 gives every one of its
                    // widgets 182, and ids other than 3, 7 and 8 give 130.
                    val y = when (scene.id) {
                        3 -> 85
                        7 -> 182
                        8 -> 254
                        else -> 130
                    }
                    val widgetStyle = WidgetStyle(
                        it, -1, scene.id, 1, null,
                        scene.getDefaultWidgetData().defaultWidgetStyle,
                        y
                    )
                    widgetStyle
                }.forEach {
                    // Each default widget style is saved synchronously inside the same
                    // transaction.
                    appDatabase.widgetStyleDao().saveWidgetStyleSync(it)
                }
            }
        }
    }
}
