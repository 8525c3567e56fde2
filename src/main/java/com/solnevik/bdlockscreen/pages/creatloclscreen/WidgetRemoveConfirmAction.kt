/*
 * Wraps a removal callback so that each confirmation first marks the widget as changed and then
 * runs the callback.
 */
package com.solnevik.bdlockscreen.pages.creatloclscreen

import com.solnevik.bdlockscreen.widget.WidgetEditorExitHelper

internal class WidgetRemoveConfirmAction(val onConfirmRemove: () -> Unit): () -> Unit {

    override fun invoke() {
        WidgetEditorExitHelper.instance.setChangeWidget()
        onConfirmRemove.invoke()
    }
}
