package com.solnevik.bdlockscreen;

import androidx.databinding.BindingBuildInfo;

// Enables Data Binding. In order to use it please configure the applicable versions
// of the support library and the build tools.
@BindingBuildInfo
public class DataBindingTriggerClass {
}
