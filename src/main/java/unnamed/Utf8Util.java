/*
 * Computes the UTF-8 byte length of a string, and packs the signed bytes of an unfinished UTF-8
 * sequence into one int. IMPL is chosen once, at class load, from the ex5 and j6 checks.
 */
package unnamed;

public abstract class Utf8Util {

    public static final qy5 IMPL;

    // Number of bytes needed to encode the string as UTF-8.
    public static int utf8Length(String sequence) {
        int n2 = sequence.length();
        int i5 = 0;
        int j;

        // Leading ASCII characters take one byte each.
        for (j = 0; j < n2 && sequence.charAt(j) < 128; j++) {
        }

        // n3 starts at one byte per char, and the loops add the extra bytes. For example, é (233)
        // adds 1 for 2 bytes, € (8364) adds 2 for 3 bytes, and a surrogate pair adds 2 over its
        // two chars for 4 bytes.
        int n3 = n2;

        while (j < n2) {
            final char char0 = sequence.charAt(j);
            if (char0 < 2048) {
                // (127 - c) >>> 31 is 1 only when c is above 127, which counts the second byte of
                // chars 128 to 2047.
                n3 += 127 - char0 >>> 31;
                ++j;
                continue;
            }

            final int n7 = sequence.length();
            for (; j < n7; j++) {
                final char char1 = sequence.charAt(j);

                if (char1 < 2048) {
                    i5 += 127 - char1 >>> 31;
                } else {
                    i5 += 2;

                    if (55296 <= char1 && char1 <= 57343) {
                        // A surrogate must start a valid pair
                        if (Character.codePointAt(sequence, j) < 65536) {
                            throw new sy5(j, n7);
                        }
                        ++j;
                    }
                }
            }
            n3 += i5;
            break;
        }

        // A total beyond the int range wraps below n2. The message adds 2^32 to show the real
        // count.
        if (n3 < n2) {
            throw new IllegalArgumentException("UTF-8 length does not fit in int: " + (n3 + 4294967296L));

        }
        else return n3;
    }

    public static int partialTwoBytes(int b1, int b2) {
        // Returns -1 unless both signed bytes pass their limits; otherwise it returns b1 ^ (b2 <<
        // 8).
        if (b1 <= -12 && b2 <= -65) return b1 ^ b2 << 8;
        else return -1;
    }

    public static int partialThreeBytes(int b1, int b2, int b3) {
        if (b1 <= -12 && b2 <= -65 && b3 <= -65)
            return b1 ^ b2 << 8 ^ b3 << 16;
        else
            return -1;
    }

    public static int incompleteSequence(byte[] bytes, int offset, int length) {
        // Requires offset of at least 1 and length - offset between 0 and 2. The byte just before
        // offset is treated as the lead byte, and any other remainder throws AssertionError.
        final int n = (int)bytes[offset - 1];
        final int n2 = length - offset;
        switch (n2) {
            case 0: {
                if (n > -12) {
                    return -1;
                }
                return n;
            }
            case 1: {
                return partialTwoBytes(n, (int)bytes[offset]);
            }
            case 2: {
                return partialThreeBytes(n, (int)bytes[offset], (int)bytes[offset + 1]);
            }
            default: {
                throw new AssertionError();
            }
        }
    }

    static {
        final boolean e = ex5.e;
        if (e && ex5.d) {
            if (!j6.a()) IMPL = new qy5(1);
            else IMPL = new qy5(0);

        } else IMPL = new qy5(0);


    }
}
