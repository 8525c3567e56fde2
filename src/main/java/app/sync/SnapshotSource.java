/*
 * Declares one accessor through which implementers expose a non-null Snapshot.
 */
package app.sync;

import androidx.annotation.NonNull;

import model.Snapshot;

public interface SnapshotSource {

    @NonNull
    Snapshot getSnapshot();

}
