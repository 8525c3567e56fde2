/*
 * Tracks through one shared instance whether the widget editor has unrecorded changes. Each set*
 * call clears isSetup and raises its own flag. reset() and setup() clear every flag and restore
 * isSetup. canExit() reports only isSetup, so any set* call since the last reset() or setup()
 * makes it false.
 */
package com.solnevik.bdlockscreen.widget

class WidgetEditorExitHelper private constructor() {

    /**
     * Starts true, so a fresh helper allows exit before any change is recorded.
     */
    private var isSetup = true
    private var isSavedWidgetAttrs = false
    private var isChangeWallpaper = false
    private var isChangeWidget = false


    companion object {

        /**
         * SYNCHRONIZED lazy creation plus the private constructor ensure concurrent first calls
         * share one helper.
         */
        val instance: WidgetEditorExitHelper by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            WidgetEditorExitHelper()
        }

    }


    /**
     * 重置
     */
    fun reset() {
        isSetup = true
        isSavedWidgetAttrs = false
        isChangeWallpaper = false
        isChangeWidget = false
    }

    /**
     * 修改壁纸
     */
    fun setChangeWallpaper(): WidgetEditorExitHelper {
        isSetup = false
        isChangeWallpaper = true
        return  this
    }
    /**
     * 修改组件
     */
    fun setChangeWidget(): WidgetEditorExitHelper {
        isSetup = false
        isChangeWidget = true
        return  this
    }
    /**
     * 进行了保存操作
     */
    fun setSavedWidgetAttrs(): WidgetEditorExitHelper {
        isSetup = false
        isSavedWidgetAttrs = true
        return  this
    }

    /**
     * 已恢复到初始状态
     */
    fun setup(): WidgetEditorExitHelper {
        // Same state as reset() but returns this to end a chain, e.g.
        // instance.setChangeWidget().setup() leaves canExit() true.
        isSetup = true
        isSavedWidgetAttrs = false
        isChangeWallpaper = false
        isChangeWidget = false
        return  this
    }
    fun canExit() : Boolean{
        return isSetup
    }
}
