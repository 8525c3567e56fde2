package com.solnevik.bdlockscreen.beans

/**
 * 偶像主题
 */
data class ThemeIdolDetailBean (

    val msgColorLeft: String,
    val msgColorRight: String,
    //文案 > 例：proportion
    //1对1
    val msgOne: String,
    //1对3
    val msgThree: String,
    //1对2
    val msgTwo: String,
    val picUrlLeft: String,
    val picUrlRight: String,
    val themeId: Int,
    val typeFaceLeft: String,
    val typeFaceRight: String,
    val previewColor: Int,
    val zid: Int,
    //偶像
    val idolAvatar : String,
    //用户
    val userAvatar:String
)
