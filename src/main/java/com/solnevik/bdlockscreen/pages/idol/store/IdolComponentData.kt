/*
 * Holds one message row of the idol screen: its position, a type code, its text, the idol's
 * message and the user's reply, each with a selected flag. toDefault builds the starting list of
 * rows.
 */
package com.solnevik.bdlockscreen.pages.idol.store

class IdolComponentData(
    var index: Int,//从上到下组件下标
    var type: Int,
    var data: String,//文案
    var idolMsgCotent: String? = "默认消息",//偶像发来的消息
    var idolMsgSelect: Boolean = false,//是否被选中
    var meMsgSelect: Boolean = false,//是否被选中
    var meMsgCotent: String? = IdolConfig.SELF_NULL_MSG//自己的回复消息

    ) {

    companion object {
        /**
         * Builds four rows of type 0. Rows 1 to 3 carry the three given texts and are marked
         * idol-selected. Row 4 carries IDOL_NULL_MSG and stays unselected.
         */
        fun toDefault(msgOne: String, msgTwo: String, msgThree: String): List<IdolComponentData> {
            return ArrayList<IdolComponentData>().apply {
                add(IdolComponentData(1, 0, msgOne, idolMsgSelect = true))
                add(IdolComponentData(2, 0, msgTwo, idolMsgSelect = true))
                add(IdolComponentData(3, 0, msgThree, idolMsgSelect = true))
                add(IdolComponentData(4, 0, IdolConfig.IDOL_NULL_MSG))
            }
        }
    }
}
