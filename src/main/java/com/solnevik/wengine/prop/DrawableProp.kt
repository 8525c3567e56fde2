/*
 * Declares a nameless drawable property whose image list comes from a settable suspend callback.
 */
package com.solnevik.wengine.prop

import androidx.annotation.Keep

@Keep
class DrawableProp(dataKey: String) : PropValue<DrawableValue>(null, dataKey) {

    /**
     *  当绑定图片资源需要回调，获取图片资源
     */
    var onImageResource: (suspend (Int) -> List<String>?)? = null

    /**
     * An unset callback or a null result gives an empty list.
     */
    override suspend fun loadImageResource(width: Int): List<String> {
        return onImageResource?.invoke(width) ?: mutableListOf<String>()
    }

    override fun createEditor(): PropEditor<DrawableValue, *> = DrawablePropEditor()
}
