/*
 * Lists the point compression formats, each tied to the single byte kept in its public code field.
 */
package unnamed;

public enum PointCompressionFormat {
    UNCOMPRESSED((byte) 0x00),

    ANSIX962_COMPRESSED_PRIME((byte) 0x01),

    ANSIX962_COMPRESSED_CHAR2((byte) 0x02);

    public final byte code;

    PointCompressionFormat(byte code) {
        this.code = code;
    }
}
