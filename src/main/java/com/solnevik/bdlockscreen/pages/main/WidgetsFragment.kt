/*
 * Hosts the widgets page through its view binding; the binding callback does no setup.
 */
package com.solnevik.bdlockscreen.pages.main

import com.solnevik.baselib.base.BaseVBFragment
import com.solnevik.bdlockscreen.databinding.FragmentWidgetsBinding

//挂件
class WidgetsFragment: BaseVBFragment<FragmentWidgetsBinding>() {

    override fun onViewBindingCreated(binding: FragmentWidgetsBinding) {
    }

}
