/*
 * The kind of message a ParcelableState hands out: a ParcelValue in its encoded form.
 */
package unnamed;

public abstract class Snapshot extends ParcelValue {
    protected Snapshot(byte[] encoded) {
        super(encoded);
    }
}
