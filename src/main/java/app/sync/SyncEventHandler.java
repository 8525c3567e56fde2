/*
 * Declares one callback that receives a SyncEvent with a snapshot and an old snapshot, all
 * non-null.
 */
package app.sync;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import model.SyncEvent;
import state.StateSnapshot;

public interface SyncEventHandler {
    /**
     * Lint limits calls to the library, its group and subclasses.
     */
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void dispatchEvent(@NonNull SyncEvent event, @NonNull StateSnapshot snapshot, @NonNull StateSnapshot oldSnapshot);
}
