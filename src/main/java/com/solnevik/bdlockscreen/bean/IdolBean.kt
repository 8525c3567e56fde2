/*
 * Holds one idol's name, picture, first word, choice count and three messages.
 */
package com.solnevik.bdlockscreen.bean

data class IdolBean(var idolName:String,var idolPic:String,var firstWord:String,var chooseCount:Int,
var msgOne:String,var msgTwo:String,var msgThree:String)
