/*
 * Empties a pooled list before it goes back into the pool.
 */
package app.pool;

import androidx.annotation.NonNull;

import java.util.List;

public final class ListResetter implements FactoryPools.Resetter<List> {

    @Override
    public void reset(@NonNull List object) {
        object.clear();
    }
}
