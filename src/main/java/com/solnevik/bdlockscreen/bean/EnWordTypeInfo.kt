package com.solnevik.bdlockscreen.bean

import androidx.annotation.Keep

//英语单词分类
@Keep
data class EnWordTypeInfo (
    var title : String, //分类名称
    var content: String, //分类描述
    var cover: Int = 0, //封面图
    var type: Int = 0, //分类编码(1.随机;2.今天;3.明天;4.生存;5.体育;6.阅读;7.营养;8.家庭;0.无分类)
    var isSelect: Boolean = false
)
