/*
 * Memoizes a qy3 delegate so that its get() runs at most once and all later calls return the
 * cached value. A volatile read skips the lock once a value exists. Otherwise the lock is taken,
 * the value rechecked, the delegate called, a recursive call with a different result rejected, and
 * the delegate dropped.
 */
package unnamed;

/**
 * Provider that calls its delegate once and caches the result, using
 * double-checked locking.
 */
public final class ScopedProvider implements qy3 {

    /**
     * A private sentinel is used instead of null, so a null result from the delegate is cached
     * too.
     */
    public static final Object UNINITIALIZED = new Object();

    public volatile qy3 delegate;
    public volatile Object instance;

    public static qy3 of(qy3 delegate) {
        if (delegate instanceof ScopedProvider) {
            // never double-wrap a provider
            return delegate;
        }

        ScopedProvider provider = new ScopedProvider();
        provider.instance = UNINITIALIZED;
        provider.delegate = delegate;
        return provider;
    }

    @Override
    public final Object get() {
        Object result = instance;

        if (result == UNINITIALIZED) {
            synchronized (this) {
                // Reading again under the lock ensures only one thread calls the delegate, even if
                // several passed the first check.
                result = instance;
                if (result == UNINITIALIZED) {
                    result = delegate.get();

                    Object currentInstance = this.instance;
                    // a value set during delegate.get() means the provider was entered recursively
                    if (currentInstance != UNINITIALIZED && currentInstance != result) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning "
                                + "different results: " + currentInstance + " & " + result
                                + ". This is likely due to a circular dependency.");
                    }

                    // A recursive call that stored the same value is accepted; the value is simply
                    // stored again.
                    this.instance = result;

                    // After the value is stored the delegate is never called again, so the
                    // reference is dropped and what it holds is no longer kept alive.
                    delegate = null;
                }
            }
        }

        return result;
    }
}
