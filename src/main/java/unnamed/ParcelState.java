/*
 * The message a ParcelableState carries, made from its encoded bytes.
 */
package unnamed;

public final class ParcelState extends Snapshot {
    public ParcelState(byte[] encoded) {
        super(encoded);
    }
}
