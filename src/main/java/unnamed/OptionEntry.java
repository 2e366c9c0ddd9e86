/*
 * A User Property (identifier 0x26) of an acknowledgement packet: a name and value pair, UTF-8
 * strings; it may repeat, and RequestOptions keeps them in order.
 */
package unnamed;

import kotlinx.io.Sink;

public final class OptionEntry implements PropertyItem {
    public static final int ID = 0x26;
    public final String key;
    public final String value;

    public OptionEntry(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public void writeTo(Sink out) {
        out.writeByte((byte) ID);
        NodeKt.writeString(out, key);
        NodeKt.writeString(out, value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof OptionEntry && key.equals(((OptionEntry) other).key) && value.equals(((OptionEntry) other).value);
    }

    @Override
    public int hashCode() {
        return key.hashCode() * 31 + value.hashCode();
    }
}
