/*
 * A fixed list of encoded signing certificates, walked with listIterator.
 */
package unnamed;

public final class SignatureSet {
    private final byte[][] items;

    public SignatureSet(byte[][] items) {
        this.items = items;
    }

    /** An iterator over the certificates from index on. */
    public SignatureIterator listIterator(int index) {
        if (index < 0 || index > items.length) {
            throw new IndexOutOfBoundsException("index " + index + ", size " + items.length);
        }
        return new SignatureIterator(items, index);
    }
}
