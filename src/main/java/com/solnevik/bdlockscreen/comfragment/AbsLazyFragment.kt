/*
 * Defers setup to the first resume: lazyInit runs once per instance, before the base onResume, and
 * isLazyInitialize blocks any repeat.
 */
package com.solnevik.bdlockscreen.comfragment

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.solnevik.baselib.base.BaseVBFragment2

abstract class AbsLazyFragment<VB : ViewBinding> : BaseVBFragment2<VB>() {
    override fun onCreated(savedInstanceState: Bundle?) {

    }

    var isLazyInitialize = false

    abstract fun lazyInit()

    override fun onResume() {
        if (!isLazyInitialize) {
            isLazyInitialize = true
            lazyInit()
        }
        super.onResume()
    }

}
