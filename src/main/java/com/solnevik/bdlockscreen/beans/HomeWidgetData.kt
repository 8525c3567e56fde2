/*
 * Bundles the assembly list and the widget template list; either may be null.
 */
package com.solnevik.bdlockscreen.beans

data class HomeWidgetData(
    val assemblyList:List<AssemblyBean>?,
    val themeList:List<HomeWidgetTemplate>?
)
