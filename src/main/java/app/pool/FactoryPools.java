package app.pool;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.util.Pools;

/**
 * Provides a factory method that generates pool instances that will instantiate, pool, and reset
 * objects as needed
 */
public final class FactoryPools {

    public interface Poolable {
        @NonNull
        PoolState getPoolState();
    }

    public static final Resetter<Object> noopResetter = new Resetter<Object>() {
        @Override
        public void reset(@NonNull Object object) {
            // Do nothing.
        }
    };

    /**
     * Returns a thread safe {@link Pools.Pool} implementation bounded to the given size that uses
     * the given {@link Factory} to generate new instances of the pooled class as needed. Released
     * instances are passed to a {@link Resetter} that does nothing.
     *
     * @param size       The maximum size of the pool.
     * @param factory    The factory to use to construct new instances.
     * @param <T>        The type of the pooled class.
     */
    @NonNull
    public static <T extends Poolable> Pools.Pool<T> create(
            int size,
            @NonNull Factory<T> factory) {

        // This unchecked cast only holds because the no-op resetter never touches its argument.
        Resetter<T> resetter = (Resetter<T>) (Resetter<?>) noopResetter;

        // SynchronizedPool keeps at most size idle instances and guards them with a lock.
        return new FactoryPool<>(new Pools.SynchronizedPool<T>(size), factory, resetter);
    }

    public interface Resetter<T> {
        /**
         * Called to clean up all fields and remove all resource/data references before the given
         * instance is returned to the pool.
         */
        void reset(@NonNull T object);
    }

    public interface Factory<T> {
        /**
         * Returns a new instance.
         */
        T build();
    }

    public static final class FactoryPool<T> implements Pools.Pool<T> {
        public final Pools.Pool<T> pool;
        public final Factory<T> factory;
        public final Resetter<T> resetter;

        public FactoryPool(@NonNull Pools.Pool<T> pool, @NonNull Factory<T> factory,
                    @NonNull Resetter<T> resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        @Override
        public T acquire() {
            // An empty pool returns null, and the factory then builds a fresh instance.
            T result = pool.acquire();
            if (result == null) {
                result = factory.build();
                if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
                    Log.v("FactoryPools", "Created new " + result.getClass());
                }
            }
            // Every Poolable's state must be a DefaultPoolState, or this cast throws.
            if (result instanceof Poolable) {
                ((PoolState.DefaultPoolState) ((Poolable) result).getPoolState()).released = false;
            }
            return result;
        }

        @Override
        public boolean release(@NonNull T instance) {
            // The instance is flagged and reset before it is offered. When the pool is full,
            // release returns false and the reset instance is dropped.
            if (instance instanceof Poolable) {
                ((PoolState.DefaultPoolState) ((Poolable) instance).getPoolState()).released = true;
            }
            resetter.reset(instance);
            return pool.release(instance);
        }
    }
}
