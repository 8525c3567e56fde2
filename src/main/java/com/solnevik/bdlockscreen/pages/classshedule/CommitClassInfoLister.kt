/*
 * Declares a callback that receives a committed ClassInfo.
 */
package com.solnevik.bdlockscreen.pages.classshedule

import com.solnevik.bdlockscreen.components.classschedule.ClassInfo

interface CommitClassInfoLister {
    fun commitInfo(classInfo: ClassInfo)
}
