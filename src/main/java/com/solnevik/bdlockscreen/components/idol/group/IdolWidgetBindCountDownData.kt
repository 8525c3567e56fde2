/*
 * Comparator that sorts plans in ascending order of their sortHash value, as used when building
 * the countdown list.
 */
package com.solnevik.bdlockscreen.components.idol.group

import com.solnevik.bdlockscreen.pages.plan.PlanInfo

import java.util.Comparator

/**
 * Orders plans by their sort hash.
 */
class IdolWidgetBindCountDownData : Comparator<PlanInfo> {
    override fun compare(o1: PlanInfo, o2: PlanInfo): Int {
        return compareValues(o1.sortHash(), o2.sortHash())
    }
}
