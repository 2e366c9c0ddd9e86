/*
 * Keeps a message's default instance, info string and object table, and decodes the flags value
 * from the start of the info string. getEncoding then reduces those flags to one of three codes.
 */
package unnamed;

/**
 * Raw description of a message: its default instance, the encoded info string
 * and the referenced objects. The leading value of the info string holds flags.
 */
public final class MessageInfo {
    public final b1 defaultInstance;
    public final String info;
    public final Object[] objects;
    public final int flags;

    public MessageInfo(b1 defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
        char charAt = info.charAt(0);
        // A first char below 0xD800 is the whole flags value.
        if (charAt < '\ud800') {
            this.flags = charAt;
            return;
        }

        // larger values are spread over several chars, 13 bits per char
        int value = charAt & 8191;
        int shift = 13;
        int index = 1;
        while (true) {
            char next = info.charAt(index);
            index++;
            if (next >= '\ud800') {
                value |= (next & 8191) << shift;
                shift += 13;
            } else {
                this.flags = value | (next << shift);
                return;
            }
        }
    }

    public final int getEncoding() {
        // Bit 1 wins over bit 4; for example, flags 5 give 1, flags 4 give 3 and flags 0 give 2.
        if ((this.flags & 1) != 0) {
            return 1;
        } else if ((this.flags & 4) == 4) {
            return 3;
        } else {
            return 2;
        }
    }
}
