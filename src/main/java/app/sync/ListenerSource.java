/*
 * Declares a single accessor that hands callers a non-null SyncListener.
 */
package app.sync;

import androidx.annotation.NonNull;

import model.SyncListener;

public interface ListenerSource {

    @NonNull SyncListener getListener();

}
