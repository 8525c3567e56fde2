/*
 * Orders message resources by ascending id via compareValues, returning zero for equal ids.
 */
package com.solnevik.bdlockscreen.components.idol

import com.solnevik.bdlockscreen.pages.idol.store.MsgResource

class MsgResourceIdComparator : Comparator<MsgResource> {
    override fun compare(first: MsgResource, second: MsgResource): Int {
        return compareValues(first.id, second.id)
    }
}
