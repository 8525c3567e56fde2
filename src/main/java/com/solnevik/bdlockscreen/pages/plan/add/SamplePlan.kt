/*
 * Pairs a PlanInfo with a color int and a display title.
 */
package com.solnevik.bdlockscreen.pages.plan.add

import com.solnevik.bdlockscreen.pages.plan.PlanInfo

data class SamplePlan(val planInfo:PlanInfo, val color:Int, val title:String)
