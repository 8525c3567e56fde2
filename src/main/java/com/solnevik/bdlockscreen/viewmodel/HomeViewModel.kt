/*
 * Holds a single observable Boolean, floatingViewData, for this ViewModel's observers.
 */
package com.solnevik.bdlockscreen.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class HomeViewModel : ViewModel() {
    val floatingViewData = MutableLiveData<Boolean>()
}
