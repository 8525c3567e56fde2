/*
 * Supplies the given activity's default ViewModel factory each time it is invoked, so it can serve
 * as a producer lambda for ViewModel lookup.
 */
package com.solnevik.bdlockscreen.pages.creatloclscreen

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProducer(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
      return activity.defaultViewModelProviderFactory
    }
}
