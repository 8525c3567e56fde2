/*
 * Comparator that puts message resources in ascending order of their id, using compareValues on
 * the id.
 */
package com.solnevik.bdlockscreen.components.idol.group

import com.solnevik.bdlockscreen.pages.idol.store.MsgResource

import java.util.Comparator

/**
 * Orders messages by id.
 */
class IdolWidgetBindDayTimeMsg : Comparator<MsgResource> {
    override fun compare(o1: MsgResource, o2: MsgResource): Int {
        return compareValues(o1.id, o2.id)
    }
}
