/*
 * Pairs a totals count with a list of widget provider entries.
 */
package com.solnevik.bdlockscreen.beans

import com.solnevik.bdlockscreen.adapter.WidgetsProviderMultiEntity

data class AssembliesByThemeBean(
    val totals: Int,
    var list: List<WidgetsProviderMultiEntity>
)
