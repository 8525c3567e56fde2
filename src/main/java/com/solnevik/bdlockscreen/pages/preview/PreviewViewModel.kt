/*
 * A ViewModel holding one observable preview flag that starts false.
 */
package com.solnevik.bdlockscreen.pages.preview

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class PreviewViewModel:ViewModel() {
    val previewState = MutableLiveData(false)
}
