/*
 * Gathers static helpers that each build an exception message and throw, so none of them returns
 * normally. An instance serves as a float operator that returns its input unchanged, as a double
 * operator whose transferCurve depends on kind, and as a Cancellable whose cancel does nothing.
 */
package unnamed;

import java.util.ConcurrentModificationException;

public final class ThrowHelper
implements FloatOperator,
DoubleOperator,
Cancellable {
    /**
     * Fixed at construction and read only by transferCurve: 12 to 16 pick their own curves, and
     * any other value falls to the last one.
     */
    public final int kind;

    public ThrowHelper(int kind) {
        this.kind = kind;
    }

    public static void throwConcurrentModification() {
        throw new ConcurrentModificationException();
    }

    public static void throwUnknownField(int index) {
        throw new UnknownFieldException(Messages.prefixed(index, "An unknown field for index "));
    }

    public static void throwIndexOutOfBounds(int capacity, int end, Object middle) {
        // capacity only sizes the StringBuilder and never appears in the text, so the message is
        // middle followed by end; middle "size " and end 4 give "size 4".
        throw new IndexOutOfBoundsException(new StringBuilder(capacity).append(middle).append(end).toString());
    }

    public static void throwNoParameterFound(int index, int offset, Object name, Object type, Object owner) {
        // Index 2, offset 1, name "x", type "int" and owner "F" give "No parameter with index 2+1
        // (name=x type=int) in F".
        String message = ("No parameter with index " + index + '+' + offset + " (name=" + name + " type=" + type + ") in " + owner).toString();
        throw new IllegalStateException(message);
    }

    public static void throwIllegalArgumentIndexed(int first, int second, Object middle, String prefix) {
        // Joins prefix, first, middle, second and a closing parenthesis: prefix "range (", 1, ", "
        // and 5 give "range (1, 5)".
        throw new IllegalArgumentException(new StringBuilder(prefix).append(first).append(middle).append(second).append(')').toString());
    }

    public static void throwIllegalStateWithBuilder(int value, StringBuilder stringBuilder) {
        // Appends to the caller's builder, so that builder stays changed after the throw.
        stringBuilder.append(value);
        throw new IllegalStateException(stringBuilder.toString());
    }

    public static void throwIllegalArgumentObject(Object message) {
        throw new IllegalArgumentException(message.toString());
    }

    public static void throwIndexError(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwIllegalArgumentChar(String prefix, int value, int suffix) {
        // suffix is cast to char, so it adds one character rather than digits; 46 adds '.'.
        throw new IllegalArgumentException(new StringBuilder(prefix).append(value).append((char)suffix).toString());
    }

    public static void throwUnsupportedWith(String prefix, Object value) {
        throw new UnsupportedOperationException(new StringBuilder(prefix).append(value).toString());
    }

    public static void throwFormattedMessage(String prefix, Object first, Object second, Object third) {
        throw new FormattedException(new StringBuilder(prefix).append(first).append(second).append(third).append(')').toString());
    }

    public static void throwIllegalArgumentFormatted(String prefix, Object first, Object second, Object third, int suffix) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(first).append(second).append(third).append((char)suffix).toString());
    }

    public static void throwDefaultError() {
        throw new DefaultFailure(0);
    }

    public static void throwIndexOutOfBoundsMessage(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    public static void throwIllegalStateWith(String prefix, Object value) {
        throw new IllegalStateException(new StringBuilder(prefix).append(value).toString().toString());
    }

    public static void throwFormattedState(String prefix, Object first, Object second, Object third) {
        throw new FormattedException(new StringBuilder(prefix).append(first).append(second).append(third).toString());
    }

    public static void throwIllegalArgumentMessage(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalArgumentWith(String prefix, Object value) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(value).toString());
    }

    public static void throwUnchecked(String message) {
        try {
            throw new CheckedFailure(message, 0);
        } catch (Throwable thrown) {
            // CheckedFailure is thrown and caught here only so that rethrow can throw that same
            // object again. rethrow's RuntimeException return type lets this line be written as a
            // throw, though rethrow itself always throws.
            throw rethrow(thrown);
        }
    }

    public static void throwIllegalStateMessage(String prefix, Object value) {
        throw new IllegalStateException(new StringBuilder(prefix).append(value).toString());
    }

    public static void throwIllegalMessage(String message) {
        throw new DetailedException(message, null);
    }

    @Override
    public float identity(float f) {
        return f;
    }

    @Override
    public double transferCurve(double d) {
        switch (this.kind) {
            case 12: {
                double magnitude;
                // Works on the magnitude and puts d's sign back with copySign, so -x always maps
                // to the negative of x's result.
                if (d < 0.0) {
                    magnitude = -d;
                } else {
                    magnitude = d;
                }
                // Undoes case 13: above the threshold it reverses the power branch, and below it
                // divides by the slope that case 13 multiplies by; 0.2141 comes back as about
                // 0.5000.
                return Math.copySign(magnitude >= 0.0031308049535603718
                        ? (Math.pow(magnitude, 0.4166666666666667) - 0.05213270142180095) / 0.9478672985781991
                        : magnitude / 0.07739938080495357, d);
            }
            case 13: {
                double magnitude;
                if (d < 0.0) {
                    magnitude = -d;
                } else {
                    magnitude = d;
                }
                // Power branch at or above 0.04045, linear branch below it. For d = -0.5 the
                // magnitude 0.5 gives pow(0.5261, 2.4), about 0.2141, and the sign makes it
                // -0.2141; 0.01 maps to about 0.000774.
                return Math.copySign(magnitude >= 0.04045 ? Math.pow(0.9478672985781991 * magnitude + 0.05213270142180095, 2.4)
                        : magnitude * 0.07739938080495357, d);
            }
            case 14: {
                float[] table = TransferCurves.table;
                // Cases 14 and 15 use TransferCurves.first, while 16 and the default use second,
                // each pair with an encode and a decode call.
                return TransferCurves.encodeFirst(TransferCurves.first, d);
            }
            case 15: {
                float[] table = TransferCurves.table;
                return TransferCurves.decodeFirst(TransferCurves.first, d);
            }
            case 16: {
                float[] table = TransferCurves.table;
                return TransferCurves.encodeSecond(TransferCurves.second, d);
            }
            default: {
                float[] table = TransferCurves.table;
                return TransferCurves.decodeSecond(TransferCurves.second, d);
            }
        }
    }

    @Override
    public void cancel() {
    }

    // Lets a checked exception pass without being declared.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
