/*
 * As a Runnable, it makes one editor call: kind 0 casts editor to DrawablePropEditor and passes it
 * to refreshAfterImageLoad, and any other kind casts it to ColorProp$createEditor$1 and calls
 * invokeDelegateChanged.
 */
package com.solnevik.wengine.prop;

// Runs one of two editor callbacks, selected by kind.
public final class PropEditorTask implements Runnable {
    public final int kind;
    public final PropEditor editor;

    public PropEditorTask(PropEditor editor, int kind) {
        this.kind = kind;
        this.editor = editor;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                DrawablePropEditor$loadImage$1.refreshAfterImageLoad((DrawablePropEditor) editor);
                break;
            }
            // Every non-zero kind lands here, so a mismatched editor type throws
            // ClassCastException.
            default: {
                ColorProp$createEditor$1.invokeDelegateChanged((ColorProp$createEditor$1) editor);
                break;
            }
        }
    }
}
