/*
 * A proto message that a ValueParcelable carries, kept in its encoded form: it is made from the
 * bytes read from a parcel and gives the same bytes back to be written.
 */
package unnamed;

public abstract class ParcelValue {
    private final byte[] encoded;

    protected ParcelValue(byte[] encoded) {
        this.encoded = encoded.clone();
    }

    public final byte[] toByteArray() {
        return encoded.clone();
    }
}
