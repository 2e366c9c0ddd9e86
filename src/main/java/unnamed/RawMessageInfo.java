/*
 * Keeps a message description and unpacks an int of flags from the leading characters of
 * infoString.
 */
package unnamed;

public final class RawMessageInfo {
    public final b1 defaultInstance;

    public final String infoString;

    public final Object[] objects;

    public final int flags;

    public RawMessageInfo(b1 defaultInstance, String infoString, Object[] objects) {
        int i;
        int i2;
        this.defaultInstance = defaultInstance;
        this.infoString = infoString;
        this.objects = objects;
        char firstChar = infoString.charAt(0);
        // A character below 55296 ends the value. Each character before it adds its low 13 bits,
        // shifted 13 more for each character; for example, 0xD801 followed by 5 gives 1 | 5 << 13
        // = 40961.
        if (firstChar < 55296) {
            i = firstChar;
        } else {
            int i3 = firstChar & 8191;
            int i4 = 13;
            int i5 = 1;
            char nextChar;
            while (true) {
                i2 = i5 + 1;
                nextChar = infoString.charAt(i5);
                if (nextChar < 55296) {
                    break;
                }
                i3 |= (nextChar & 8191) << i4;
                i4 += 13;
                i5 = i2;
            }
            i = i3 | (nextChar << i4);
        }
        this.flags = i;
    }

    public final int getSyntax() {
        // If bit 0 is set, the result is 1; otherwise, if bit 2 is set, it is 3; otherwise it is
        // 2.
        return (this.flags & 1) != 0 ? 1 : (this.flags & 4) == 4 ? 3 : 2;
    }
}
