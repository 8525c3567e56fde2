/*
 * Mutable holder for one permission row, compared by identity, with State limited to Loading, Open
 * or Close.
 */
package com.solnevik.bdlockscreen.beans

class PermissionBean(
    var id: Int,
    var title: String,
    var ic_src: Int,
    var open_src: Int,
    var state: State,
    val isAffirm :Boolean =false
) {
    enum class State {
        Loading, Open, Close
    }
}
