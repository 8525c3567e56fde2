/*
 * Mutable record of an idol's name, picture, first word, choose count and three messages.
 */
package com.solnevik.bdlockscreen.beans

data class IdolBean(
    var zid: Int,
    var themeId: Int,
    var idolName: String,
    var idolPic: String,
    var firstWord: String,
    var chooseCount: Int,
    var msgOne: String,
    var msgTwo: String,
    var msgThree: String
)
