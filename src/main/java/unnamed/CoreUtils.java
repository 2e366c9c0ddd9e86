/*
 * Static helpers: an HMAC-based byte expansion, adding page scroll actions to an accessibility
 * node info, turning grammar elements into regular expressions while counting capture groups, and
 * bounds checks that build IndexOutOfBoundsException messages from %s templates. toRegex recurses
 * over nested elements, giving each child the group number that follows its earlier siblings'
 * groups. Checked exceptions from the crypto calls leave through rethrow unwrapped.
 */
package unnamed;

import java.util.Arrays;
import java.util.regex.Pattern;

import javax.crypto.Mac;
import javax.crypto.SecretKey;

public abstract class CoreUtils {
    // Derives length bytes (at least 12) by chaining HMAC blocks over ikm followed by info.
    public static final byte[] hmacExpand(SecretKey key, byte[] ikm, byte[] info, int length) {
        try {
            byte[] seed = en.I(ikm, info);
            Mac mac = Mac.getInstance(key.getAlgorithm());
            // Lengths below 12 go to throwIllegalArgumentMessage with "Failed requirement.", and
            // that exception passes through the catch below as is.
            if (length >= 12) {
                byte[] output = new byte[0];
                byte[] previous = seed;
                byte[] block;
                // Each pass MACs the previous chain value to get a new one, then MACs that value
                // followed by seed to get the block added to output; the first chain input is seed
                // itself.
                for (; output.length < length; output = en.I(output, block)) {
                    mac.reset();
                    mac.init(key);
                    mac.update(previous);
                    previous = mac.doFinal();
                    mac.reset();
                    mac.init(key);
                    mac.update(previous);
                    mac.update(seed);
                    block = mac.doFinal();
                }
                // Output grows in whole MAC-sized blocks, so it is cut to length: with a 32-byte
                // MAC and length 40, two passes give 64 bytes and the first 40 are returned.
                return Arrays.copyOf(output, length);
            }
            ThrowHelper.throwIllegalArgumentMessage("Failed requirement.");
            return null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Exposes the node's page scroll actions to accessibility services.
    public static final void addPageActions(k3 info, fh4 node) {
        ah4 config = node.d;
        o83 properties = config.k;
        nh4 roleKey = jh4.z;
        Object roleValue = config.k.g(roleKey);
        i94 role = (i94) roleValue;
        // Page actions are added only when et6.a accepts the node and its role is absent or has an
        // a value other than 8.
        if (et6.a(node) && (role == null || role.a != 8)) {
            // Each direction comes from its own property and is added with the matching Android
            // action id only when present, so a node gets anywhere from none to all four.
            q2 pageUp = (q2) properties.g(zg4.y);
            if (pageUp != null) {
                info.a(new f3(null, android.R.id.accessibilityActionPageUp, pageUp.a, null));
            }

            q2 pageDown = (q2) properties.g(zg4.A);
            if (pageDown != null) {
                info.a(new f3(null, android.R.id.accessibilityActionPageDown, pageDown.a, null));
            }

            q2 pageLeft = (q2) properties.g(zg4.z);
            if (pageLeft != null) {
                info.a(new f3(null, android.R.id.accessibilityActionPageLeft, pageLeft.a, null));
            }

            q2 pageRight = (q2) properties.g(zg4.B);
            if (pageRight != null) {
                info.a(new f3(null, android.R.id.accessibilityActionPageRight, pageRight.a, null));
            }
        }
    }

    // Builds a regex for the grammar element; groupIndex tracks the number of capture groups before it.
    public static final LabeledValue toRegex(GrammarElement element, int groupIndex, boolean capture) {
        int index = 0;
        if (element instanceof LiteralElement) {
            // Pattern.quote makes metacharacters in the literal match as plain text; no groups are
            // added.
            return new LabeledValue(Pattern.quote(((LiteralElement) element).text), 0, 6);
        }
        if (element instanceof EmptyElement) {
            return new LabeledValue("", 0, 6);
        }
        if (element instanceof CompositeElement) {
            StringBuilder builder = new StringBuilder();
            // A capturing composite reserves the next group number for itself, so its children are
            // numbered from groupIndex + 1.
            int nextGroup = groupIndex;
            if (capture) {
                nextGroup = groupIndex + 1;
            }

            for (Object child : ((CompositeElement) element).getElements()) {
                int following = index + 1;
                if (index < 0) {
                    x80.v();
                    throw null;
                }

                LabeledValue part = toRegex((GrammarElement) child, nextGroup, true);
                // For a ChoiceElement each child after the first is preceded by "|", making the
                // children alternatives; other composites just concatenate.
                if (index != 0 && element instanceof ChoiceElement) {
                    builder.append("|");
                }

                builder.append(part.label);
                nextGroup += part.depth;
                index = following;
            }

            // Example: a capturing composite at groupIndex 2 with two children of one group each
            // ends with nextGroup 5, so groupCount is 5 - 2 - 1 = 2.
            int groupCount = nextGroup - groupIndex;
            if (capture) {
                groupCount = groupCount - 1;
            }

            return new LabeledValue(groupCount, builder.toString(), capture);
        }
        if (element instanceof RepeatElement) {
            if (element instanceof RepeatElement) {
                // The repeated element keeps its inner group count and gains a + so it matches one
                // or more times.
                LabeledValue inner = toRegex(((RepeatElement) element).element, groupIndex, true);
                StringBuilder repeated = new StringBuilder();
                repeated.append(inner.label);
                repeated.append('+');
                return new LabeledValue(repeated.toString(), inner.depth, 4);
            }
            ThrowHelper.throwIllegalStateWith("Unsupported simple grammar element: ", element);
            return null;
        }
        if (element instanceof RangeElement) {
            StringBuilder range = new StringBuilder();
            range.append('[');
            range.append(((RangeElement) element).from);
            range.append('-');
            range.append(((RangeElement) element).to);
            range.append(']');
            return new LabeledValue(range.toString(), 0, 6);
        }
        ThrowHelper.throwIllegalStateWith("Unsupported grammar element: ", element);
        return null;
    }

    public static void checkIndex(int index, int size) {
        // A negative index is reported first, then a non-negative size gives the "less than size"
        // message and a negative size goes to throwIllegalArgumentMessage; index 5 with size 3
        // gives "index (5) must be less than size (3)".
        if (index >= 0 && index < size) {
            return;
        } else {
            Object[] args;
            if (index >= 0) {
                if (size >= 0) {
                    args = new Object[]{"index", index, size};
                    throw new IndexOutOfBoundsException(et6.k(args, "%s (%s) must be less than size (%s)"));
                } else {
                    ThrowHelper.throwIllegalArgumentMessage(Checks.g(size, "negative size: "));
                }
            } else {
                args = new Object[]{"index", index};
                throw new IndexOutOfBoundsException(et6.k(args, "%s (%s) must not be negative"));
            }
        }
    }

    public static void checkRangeBounds(int start, int end, int size) {
        // Valid ranges satisfy 0 <= start <= end <= size; start bounds are reported first, then
        // end bounds, and the order message only when both lie in range, as start 4, end 2, size
        // 10 gives "end index (2) must not be less than start index (4)".
        if (start < 0 || end < start || end > size) {
            String message;
            if (start >= 0) {
                if (start <= size) {
                    if (end >= 0 && end <= size) {
                        Object[] args = new Object[]{end, start};
                        throw new IndexOutOfBoundsException(et6.k(args, "end index (%s) must not be less than start index (%s)"));
                    } else {
                        message = outOfBoundsMessage("end index", end, size);
                    }
                } else {
                    message = outOfBoundsMessage("start index", start, size);
                }
            } else {
                message = outOfBoundsMessage("start index", start, size);
            }

            throw new IndexOutOfBoundsException(message);
        }
    }

    public static String outOfBoundsMessage(String description, int index, int size) {
        Object[] args;
        if (index < 0) {
            args = new Object[]{description, index};
            return et6.k(args, "%s (%s) must not be negative");
        } else if (size >= 0) {
            args = new Object[]{description, index, size};
            return et6.k(args, "%s (%s) must not be greater than size (%s)");
        } else {
            ThrowHelper.throwIllegalArgumentMessage(Checks.g(size, "negative size: "));
            return null;
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast a no-op, so the original throwable is thrown; the return type
        // lets callers write throw rethrow(...) to end a path.
        throw (T) thrown;
    }
}
