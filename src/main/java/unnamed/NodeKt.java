/*
 * Writers of MQTT property values under the name ByteValue reads: byteConverter writes a one-byte
 * value (a Byte) as that single byte into the OutBuffer it is called with; booleanInfo writes a
 * flag (a Boolean) as one byte, 1 for true and 0 for false.
 */
package unnamed;

import kotlin.Unit;

public final class NodeKt {
    public static final SuspendFunction byteConverter = (buffer, value) -> {
        ((OutBuffer) buffer).write(new byte[]{((Byte) value).byteValue()});
        return Unit.INSTANCE;
    };

    public static final ValueCallback booleanInfo = (buffer, value) -> {
        ((OutBuffer) buffer).write(new byte[]{(byte) (((Boolean) value).booleanValue() ? 1 : 0)});
        return Unit.INSTANCE;
    };

    private NodeKt() {
    }

    /** The property list of an acknowledgement: its length (a variable byte integer), then the properties. */
    public static java.util.List readList(MessageReader reader) {
        long length = readVariableInt(reader.source);
        kotlinx.io.Buffer body = new kotlinx.io.Buffer();
        reader.source.readTo(body, length);
        java.util.ArrayList properties = new java.util.ArrayList();
        while (!body.exhausted()) {
            int id = body.readByte() & 0xFF;
            if (id == NameProperty.ID) {
                properties.add(new NameProperty(readString(body)));
            } else if (id == OptionEntry.ID) {
                properties.add(new OptionEntry(readString(body), readString(body)));
            } else {
                throw new IllegalArgumentException("Property " + id + " is not allowed in an acknowledgement");
            }
        }
        return properties;
    }

    /** Writes the non-null properties as a property list: their length, then each property. */
    public static void writeFields(MessageWriter writer, PropertyItem[] fields) {
        kotlinx.io.Buffer body = new kotlinx.io.Buffer();
        for (PropertyItem field : fields) {
            if (field != null) {
                field.writeTo(body);
            }
        }
        long length = body.getSize();
        do {
            int digit = (int) (length % 128);
            length /= 128;
            writer.sink.writeByte((byte) (length > 0 ? digit | 0x80 : digit));
        } while (length > 0);
        writer.sink.transferFrom(body);
    }

    /** A UTF-8 string as MQTT writes it: its byte length as two bytes, then the bytes. */
    public static void writeString(kotlinx.io.Sink out, String text) {
        byte[] bytes = text.getBytes(java.nio.charset.StandardCharsets.UTF_8);
        if (bytes.length > 0xFFFF) {
            throw new IllegalArgumentException("String too long for MQTT: " + bytes.length + " bytes");
        }
        out.writeShort((short) bytes.length);
        out.write(bytes, 0, bytes.length);
    }

    private static String readString(kotlinx.io.Source source) {
        int length = source.readShort() & 0xFFFF;
        return new String(kotlinx.io.SourcesKt.readByteArray(source, length), java.nio.charset.StandardCharsets.UTF_8);
    }

    private static long readVariableInt(kotlinx.io.Source source) {
        long value = 0;
        int shift = 0;
        byte next;
        do {
            if (shift > 21) {
                throw new IllegalArgumentException("Malformed variable byte integer");
            }
            next = source.readByte();
            value |= (long) (next & 0x7F) << shift;
            shift += 7;
        } while ((next & 0x80) != 0);
        return value;
    }

    /** The Android View hosting the node's layout node (its owner). */
    public static Object findAncestorView(ModifierNode node) {
        LayoutNode layoutNode = node.layoutNode != null ? node.layoutNode : node.coordinator.layoutNode;
        Object owner = layoutNode.owner;
        if (!(owner instanceof android.view.View)) {
            throw new IllegalStateException("The node's owner is not a View: " + owner);
        }
        return owner;
    }
}
