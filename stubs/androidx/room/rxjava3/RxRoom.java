// Stand-in for room-rxjava3 (androidx.room.rxjava3): wraps a DAO query in an RxJava 3 Single.
package androidx.room.rxjava3;

import java.util.concurrent.Callable;

import io.reactivex.rxjava3.core.Single;

public final class RxRoom {
    private RxRoom() {
    }

    /**
     * Runs the query each time the Single is subscribed to; a null result (no row) is an
     * {@link EmptyResultSetException}, an exception of the query is the Single's error.
     */
    public static <T> Single<T> createSingle(final Callable<T> callable) {
        return Single.create(emitter -> {
            try {
                T value = callable.call();
                if (value == null) {
                    emitter.tryOnError(new EmptyResultSetException("Query returned empty result set"));
                } else {
                    emitter.onSuccess(value);
                }
            } catch (Throwable t) {
                emitter.tryOnError(t);
            }
        });
    }
}
