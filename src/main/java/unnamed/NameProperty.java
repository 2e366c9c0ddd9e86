/*
 * The Reason String property (identifier 0x1F) of an acknowledgement packet: the reason, as a
 * UTF-8 string. It may appear once.
 */
package unnamed;

import kotlinx.io.Sink;

public final class NameProperty implements PropertyItem {
    public static final int ID = 0x1F;
    public final String value;

    public NameProperty(String value) {
        this.value = value;
    }

    @Override
    public void writeTo(Sink out) {
        out.writeByte((byte) ID);
        NodeKt.writeString(out, value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof NameProperty && value.equals(((NameProperty) other).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }
}
