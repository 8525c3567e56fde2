/*
 * Returns the given activity's ViewModelStore on each call, acting as a producer lambda that
 * scopes ViewModels to that activity.
 */
package com.solnevik.bdlockscreen.pages.creatloclscreen

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
       return activity.viewModelStore
    }
}
