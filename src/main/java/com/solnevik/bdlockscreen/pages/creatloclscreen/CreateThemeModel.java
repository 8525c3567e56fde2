/*
 * An empty view-model for theme creation that only passes the Application on to BaseViewModel.
 */
package com.solnevik.bdlockscreen.pages.creatloclscreen;

import android.app.Application;

import com.solnevik.baselib.base.BaseViewModel;

public class CreateThemeModel extends BaseViewModel {
    public CreateThemeModel(Application application) {
        super(application);
    }
}
