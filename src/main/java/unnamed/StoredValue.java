/*
 * The request message a WrappedParcelable carries, made from its encoded bytes.
 */
package unnamed;

public final class StoredValue extends ParcelValue {
    public StoredValue(byte[] encoded) {
        super(encoded);
    }
}
