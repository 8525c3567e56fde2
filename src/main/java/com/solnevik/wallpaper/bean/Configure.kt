/*
 * Holds mutable wallpaper settings as public vars, each with a default value, so a new instance
 * can be used before any field is assigned.
 */
package com.solnevik.wallpaper.bean

class Configure{
    var duration:Long = 0
    var frames = 0
    var height = 0
    var type = 0
    var wallpaperType:Int = 0
    var width = 0
    var typeId:Int = -1
    var name :String =  ""
    var picUrl :String =  ""
    var directionList:List<Int> = emptyList()
    var directionNumList:List<Int> = emptyList()
    var speed:Float = 2.0f
    var audioPath:String? = ""
    var aniText:String? = "功德+1"
    var initScale:Float = 1.0f
    var endScale:Float = 1.0f

}
