/*
 * Carries one theme component parsed by Gson, with each property tied to its JSON key through
 * SerializedName, so renaming a property keeps the same key. Gson does not go through the Kotlin
 * constructor, so a missing key can leave a non-null field holding null.
 */
package com.solnevik.bdlockscreen.beans

import com.google.gson.annotations.SerializedName

 data class ThemeDetailData (
    /**
     * 组件id
     */
    @SerializedName("id")
    val id: Int,
    @SerializedName("typeId")
    val typeId: Int,
    @SerializedName("assemblyPic")
    val assemblyPic: String,
    @SerializedName("assemblySize")
    val assemblySize: String,
    @SerializedName("assemblyPosition")
    val assemblyPosition: String,
    @SerializedName("assemblyContent")
    val assemblyContent: String,
    @SerializedName("alignment")
    //对齐方式：0左1中2右
    val alignment:Int,
    /**
     * 自定义类型：time,timeAndMoon
     */
    @SerializedName("wordType")
    val wordType: String, //组件排版样式

    /**
     * 字体颜色：byWallpaper：跟随壁纸（需要进行算法）all：全局默认颜色
     */
    @SerializedName("wordColor")
    val wordColor:String
)
