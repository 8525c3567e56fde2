/*
 * Callback contract with one method, showPop, which takes no arguments.
 */
package com.solnevik.bdlockscreen.listeren

interface WallBangListeren {
    fun showPop()
}
