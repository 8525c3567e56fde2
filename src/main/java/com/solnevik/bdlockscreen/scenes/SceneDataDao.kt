/*
 * Room queries and transactions that read scenes as SceneStyle (scene data plus its widget styles)
 * and write them back. Scene rows go through this DAO and widget styles through the widget style
 * DAO from AppStore. Row -1 holds the copy saveLockScene makes, and lockSceneId reads back its
 * source id.
 */
package com.solnevik.bdlockscreen.scenes

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.solnevik.bdlockscreen.room.AppStore

@Dao
interface SceneDataDao {

    @Query("SELECT * FROM scenestyle  group by sceneId order by sceneId")
    fun listAllSceneDataAsync(): LiveData<List<SceneStyle>>

    @Transaction
    @Query("SELECT * FROM scenestyle where sceneId=:sceneId LIMIT 1")
    suspend fun sceneStyle(sceneId: Int): SceneStyle?

    @Update(entity = SceneData::class)
    suspend fun updateSceneData(data: SceneData)

    @Update(entity = SceneData::class)
    fun updateSceneDataSync(data: SceneData)

    @Query("SELECT * FROM scenestyle where sceneId=:sceneId LIMIT 1 ")
    fun sceneData(sceneId: Int): SceneData

    @Query("SELECT refSceneId FROM scenestyle where sceneId=-1 LIMIT 1")
    fun lockSceneId(): Int?

    /**
     * 复制当前的scene 到-1 去
     */
    @Transaction
    suspend fun saveLockScene(sceneId: Int) {
        // Stops without writing anything when no scene matches sceneId.
        val sceneStyle = sceneStyle(sceneId) ?: return
        val scene = sceneStyle.sceneData
        // @Update only changes existing rows, so a row with sceneId -1 must already exist;
        // refSceneId keeps the source id that lockSceneId returns.
        updateSceneData(scene.copy(sceneId = -1, refSceneId = scene.sceneId))
        sceneStyle.widgetStyle.forEach {
            // Only active styles are copied, with type -1 and wallpaperId -2, and userStyle falls
            // back to defaultStyle when it is null.
            if (it.active == 1) {
                val dao = AppStore.dbGateway.widgetStyleDao()
                dao.saveWidgetStyle(
                    it.copy(
                        sceneId = -1,
                        type = -1,
                        userStyle = (it.userStyle ?: it.defaultStyle),
                        wallpaperId = -2
                    )
                )
            }
        }
    }

    @Transaction
    suspend fun updateSceneStyle(scene: SceneStyle) {
        this.updateSceneData(scene.sceneData)
        scene.widgetStyle.forEach {
            val dao = AppStore.dbGateway.widgetStyleDao()
            dao.saveWidgetStyle(it)
        }
    }
}
