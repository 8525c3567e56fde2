/*
 * Summarises likes as one overall total plus a count for each resource type. Only kindTotal is
 * var, so it can be changed after construction.
 */
package com.solnevik.bdlockscreen.beans

data class LikeCategory(
    val total: Int,
    val typeList: List<Type>,
) {
    data class Type(
        /**
         * 类型的数量，动态数据要单独处理
         */
        var kindTotal: Int,
        val resourceType: Int,
        val resourceTypeName: String,
    )
}
