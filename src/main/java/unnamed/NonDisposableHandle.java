package unnamed;

/**
 * A shared handle whose dispose does nothing; equality goes by type, and the hash and name are
 * fixed.
 */
public final class NonDisposableHandle implements Disposable2 {
    public static final NonDisposableHandle INSTANCE = new NonDisposableHandle();

    @Override
    public final void dispose() {
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof NonDisposableHandle;
    }

    public final int hashCode() {
        // Constant so that it agrees with equals, which treats every instance as equal.
        return 207988788;
    }

    public final String toString() {
        return "NonDisposableHandle";
    }
}
