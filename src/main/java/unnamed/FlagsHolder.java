/*
 * Holder of one int flags value, which FlagsProperty reads and writes as a property.
 */
package unnamed;

public final class FlagsHolder {
    public int flags;
}
