/*
 * Describes one word category with its display info and mutable study progress: current position,
 * words used, selection state and today's word count.
 */
package com.solnevik.bdlockscreen.beans

import androidx.annotation.Keep

/**
 * Only name, description and cover are required; every other field has a default.
 */
@Keep
data class EnWordTypeInfo(
    @androidx.annotation.Keep
    var typeName: String,//分类名称
    @androidx.annotation.Keep
    var typeDescribe: String,//分类描述
    @androidx.annotation.Keep
    var coverPic: String,//分类封面
    @androidx.annotation.Keep
    var typeId: Int=0,//分类id
    var wordCount: Int = 739,
    var curWordIndex: Int=0,//当前学习位置
    var useWordCount:Int=0,//当前类型使用了多少个词语
    var isSelect: Boolean = false, // 是否已选中
    var useNum: Int = 0 //用户今天设置的单词数量
    )
