/*
 * Applied to a widget resource, stores the whole fetched word list as JSON in its data. When the
 * first word serializes to non-empty JSON, it saves that word as the current English word and sets
 * the shown count for the edited model's type to 1.
 */
package com.solnevik.bdlockscreen.components.idol

import com.solnevik.bdlockscreen.beans.ApiResponse
import com.solnevik.bdlockscreen.beans.WordBean
import com.solnevik.bdlockscreen.components.enword.EnWordInfo
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.room.WidgetResource
import com.solnevik.bdlockscreen.utils.JsonUtils
import kotlin.jvm.internal.Ref

class WordDataUpdater(
    private val result: ApiResponse<ArrayList<WordBean>>,
    private val mEditModel: Ref.ObjectRef<EnWordInfo>
) : (WidgetResource) -> Unit {
    /**
     * 更新单词数据,设置偏好数据
     */
    override fun invoke(resource: WidgetResource) {
        resource.data = JsonUtils.objectToJson(result.data)
        // An empty list or an empty serialization skips both preference updates.
        JsonUtils.objectToJson(result.data?.firstOrNull())?.let { content ->
            if (content.isNotEmpty()) {
                SPConfig.enWordContent = content
                SPConfig.setEnWordShowedCount(mEditModel.element.typeId, 1)
            }
        }
    }
}
