/*
 * Three scope kinds, each carrying a fixed integer code that getCode returns.
 */
package unnamed;

public enum ScopeKind implements CodedValue {
    CLASS(0),
    PACKAGE(1),
    LOCAL(2);

    public final int code;

    ScopeKind(final int code) {
        this.code = code;
    }

    @Override
    public final int getCode() {
        return this.code;
    }
}
