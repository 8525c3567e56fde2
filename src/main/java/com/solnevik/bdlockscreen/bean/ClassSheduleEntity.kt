/*
 * Models one cell of a class timetable grid as a multi-item entity, so a list adapter can tell
 * course cells from text-only cells by itemType, which is recomputed from className on each read.
 */
package com.solnevik.bdlockscreen.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.util.UUID

data class ClassSheduleEntity(var id: Int? = null,
                              var uid: String = "0",
                              var tagId : String = UUID.randomUUID().toString(),
                              var weekDay: String = "星期一", //哪一天
                              var weekNum : String,      //这周的星期几:防止过了一周一天
                              var className: String = "",
                              var classAddress: String = "",
                              var sectionNum: Int = 0, //哪一节课
                              var columnNum: Int = 0,  //第几列:与weekDay相对应
                              var rowNum: Int = 0,     //第几行：与sectionNum相对应
                              var showStatus: Int = 0, //0 show  1 hide

                              val hasData: Boolean
) : MultiItemEntity {

    companion object {
        //显示的内容为课程的item
        val CLASS = 1
        //显示的内容为文字的item
        val TEXT  = 2
    }
    override val itemType: Int
        get() {
            // Only an exact 中\n午 or 晚\n上 label, line break included, yields TEXT; any other
            // className, even an empty one, yields CLASS.
            return if (className == "中\n午" || className == "晚\n上") {
                TEXT
            } else
                CLASS
        }
}
