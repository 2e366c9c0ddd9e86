/*
 * Holds static helpers for reflection, text layout hit testing and bounds checks. The constructor
 * helpers handle inner classes, whose constructors take an extra leading outer-instance parameter.
 * getAllParameterTypes puts the enclosing class first after getGenericParameterTypes has removed
 * any duplicate. The layout helpers pack points as two float bit patterns in one long (x high, y
 * low) and map them to lines, offsets and ranges. The check methods throw
 * IndexOutOfBoundsException with formatted messages for bad indices and ranges.
 */
package unnamed;

import android.graphics.PointF;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

public abstract class TextUtils {
    // Prepends the enclosing class for constructors of inner (non-static) classes.
    public static final Type[] getAllParameterTypes(Constructor<?> constructor) {
        Class declaringClass = constructor.getDeclaringClass();
        Class enclosingClass = declaringClass.getDeclaringClass();
        // A static nested class has no outer instance, so only non-static nested classes get the
        // enclosing class in front.
        if (enclosingClass == null || Modifier.isStatic(declaringClass.getModifiers())) {
            enclosingClass = null;
        }
        if (enclosingClass != null) {
            ItemList typeList = new ItemList(2);
            typeList.add(enclosingClass);
            typeList.addSpread(getGenericParameterTypes(constructor));
            ArrayList items = typeList.items;
            // Example: for Outer.Inner(String), the result is [Outer, String], built from Outer
            // plus the stripped generic list [String].
            return (Type[]) items.toArray(new Type[items.size()]);
        }
        return getGenericParameterTypes(constructor);
    }

    // For inner-class constructors, drops the leading outer-instance parameter from the generic types.
    public static final Type[] getGenericParameterTypes(Constructor<?> constructor) {
        Type[] result = constructor.getGenericParameterTypes();
        Class[] parameterTypes = constructor.getParameterTypes();
        // Java reflection may or may not include the outer-instance parameter in the generic
        // types. It is removed only when the generic array is as long as the raw one, which means
        // it is included.
        if (result.length == parameterTypes.length) {
            Class parentClass = constructor.getDeclaringClass();
            if (!Modifier.isStatic(parentClass.getModifiers()) && parentClass.getDeclaringClass() != null) {
                // Keeps the last length-1 entries, clamped at zero. For example, 3 generic types
                // give count 2, so copyOfRange(result, 1, 3) drops the first one.
                int count = result.length - 1;
                if (count < 0) {
                    count = 0;
                }
                Collection collection;
                if (count >= 0) {
                    // A single-parameter inner constructor has only the outer instance, so the
                    // result is empty.
                    if (count == 0) {
                        collection = Collections2.INSTANCE;
                    } else {
                        int size = result.length;
                        if (count >= size) {
                            collection = Clearer.listOf(result);
                        } else if (count == 1) {
                            collection = CollectionUtils2.listOf(result[size - 1]);
                        } else {
                            collection = Arrays.asList(Arrays.copyOfRange(result, size - count, size));
                        }
                    }
                } else {
                    ThrowHelper.throwIllegalArgumentObject(Checks.wrap(count, "Requested element count ", " is less than zero."));
                    collection = null;
                }
                return (Type[]) collection.toArray(new Type[0]);
            }
        }
        return result;
    }

    // Reads the "debug.layout" system property through reflection on SystemProperties.
    public static boolean isLayoutDebugEnabled() {
        try {
            // The class and the getBoolean method are cached in static ReflectionCache fields, so
            // the lookup runs once; a failed Class.forName leaves the cache null and is tried
            // again next call.
            if (ReflectionCache.systemPropertiesClass == null) {
                ReflectionCache.systemPropertiesClass = Class.forName("android.os.SystemProperties");
            }
            Method method = ReflectionCache.getBooleanMethod;
            Boolean none = null;
            if (method == null) {
                Class propertiesClass = ReflectionCache.systemPropertiesClass;
                if (propertiesClass != null) {
                    method = propertiesClass.getDeclaredMethod("getBoolean", String.class, boolean.class);
                } else {
                    method = null;
                }
                ReflectionCache.getBooleanMethod = method;
            }
            Object value;
            if (method != null) {
                value = method.invoke(null, "debug.layout", Boolean.FALSE);
            } else {
                value = null;
            }
            // Only an actual Boolean.TRUE gives true. A null method, a non-Boolean result or any
            // exception thrown in the try gives false.
            return Objects2.areEqual(value instanceof Boolean ? (Boolean) value : none, Boolean.TRUE);
        } catch (Exception e) {
            return false;
        }
    }

    public static final int findLineForPoint(Paragraphs layout, long packedPoint, Float touchBoundsExpansion) {
        float margin;
        if (touchBoundsExpansion != null) {
            margin = touchBoundsExpansion.floatValue();
        } else {
            margin = 0.0F;
        }
        // The low 32 bits hold y and the high 32 bits hold x, matching packPoint.
        int yBits = (int) (0xffffffffL & packedPoint);
        int lineIndex = layout.lineForVertical(Float.intBitsToFloat(yBits));
        // The point must fall within the line's top and bottom, widened by margin. For example,
        // with top 10, bottom 30 and margin 4, y=8 is accepted and y=5 returns -1.
        if (!(Float.intBitsToFloat(yBits) < layout.lineTop(lineIndex) - margin)
                && !(Float.intBitsToFloat(yBits) > layout.lineBottom(lineIndex) + margin)) {
            int xBits = (int) (packedPoint >> 32);
            // x must lie in [-margin, width+margin]; outside that the method returns -1 even when
            // y matched a line.
            if (!(Float.intBitsToFloat(xBits) < -margin) && !(Float.intBitsToFloat(xBits) > layout.width + margin)) {
                return lineIndex;
            }
        }
        return -1;
    }

    public static final int getOffsetForPosition(MultiWidgetSelectionDelegate delegate, long position, Float touchBoundsExpansion) {
        LayoutProxy snapshot = delegate.layoutSnapshot();
        if (snapshot != null) {
            Paragraphs textLayout = snapshot.layout.paragraphs;
            NodeCoordinator coordinates = delegate.coordinates();
            if (coordinates != null) {
                // The point is converted to root coordinates before the line search, since
                // findLineForPoint compares it against the layout directly.
                long rootPosition = coordinates.localToRoot(position);
                int lineIndex = findLineForPoint(textLayout, rootPosition, touchBoundsExpansion);
                if (lineIndex != -1) {
                    float lineTop = textLayout.lineTop(lineIndex);
                    // The lookup point combines the converted position with the line's vertical
                    // midpoint, so a touch near the line edge still resolves inside it. For
                    // example, top 10 and bottom 30 give 20.
                    return textLayout.offsetForPosition(
                            OffsetFormatter.copy(rootPosition, (textLayout.lineBottom(lineIndex) + lineTop) / 2.0F, 1));
                }
            }
        }
        return -1;
    }

    public static final long getLineRangeStart(MultiWidgetSelectionDelegate delegate, x24 position, int lineIndex) {
        InclusionRule rule = TextInclusionRules.DEFAULT;
        LayoutProxy snapshot = delegate.layoutSnapshot();
        Paragraphs layout;
        if (snapshot != null) {
            layout = snapshot.layout.paragraphs;
        } else {
            layout = null;
        }
        NodeCoordinator localCoordinates = delegate.coordinates();
        if (layout != null && localCoordinates != null) {
            // The rect is shifted by the root position of the local origin before rangeForRect is
            // called with the default inclusion rule.
            return layout.rangeForRect(position.j(localCoordinates.localToRoot(0L)), lineIndex, rule);
        }
        // Returns TextRange.ZERO when either the layout snapshot or the coordinates are missing.
        return TextRange.ZERO;
    }

    public static final long getSelectionRange(MultiWidgetSelectionDelegate delegate, x24 startHandlePosition,
                                               x24 endHandlePosition, int previousOffset) {
        long lineBoundaryStart = getLineRangeStart(delegate, startHandlePosition, previousOffset);
        // If either handle's range is collapsed, the whole result is TextRange.ZERO.
        if (TextRange.isCollapsed(lineBoundaryStart)) {
            return TextRange.ZERO;
        }
        long lineBoundaryEnd = getLineRangeStart(delegate, endHandlePosition, previousOffset);
        if (TextRange.isCollapsed(lineBoundaryEnd)) {
            return TextRange.ZERO;
        }
        // The start is the smaller of the two ranges' starts (high 32 bits) and the end is the
        // larger of their ends (low 32 bits), then both are packed together.
        int start = (int) (lineBoundaryStart >> 32);
        int min = Math.min(start, (int) (lineBoundaryEnd >> 32));
        int end = (int) (lineBoundaryEnd & 0xffffffffL);
        return TextRangeUtils.create(min, Math.max((int) (lineBoundaryStart & 0xffffffffL), end));
    }

    public static final boolean isCursorBoundary(TextLayout text, int offset) {
        Paragraphs textLayout = text.paragraphs;
        int lineIndex = textLayout.lineForOffset(offset);
        // At a line start or end, the paragraph direction is compared with the run at offset.
        // Elsewhere, the runs at offset and offset-1 are compared, so any direction change there
        // counts as a boundary.
        if (offset != text.lineStart(lineIndex) && offset != textLayout.lineEnd(lineIndex, false)
                ? text.bidiRunDirection(offset) != text.bidiRunDirection(offset - 1)
                : text.paragraphDirection(offset) != text.bidiRunDirection(offset)) {
            return true;
        }
        return false;
    }

    public static final boolean isPunctuationChar(int codePoint) {
        int type = Character.getType(codePoint);
        // Returns true for exactly seven Character.getType categories and false for everything
        // else.
        return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21;
    }

    public static final boolean isSpaceChar(int codePoint) {
        // Accepts everything Character.isWhitespace accepts plus code point 160.
        return Character.isWhitespace(codePoint) || codePoint == 160;
    }

    public static final boolean isWordSpace(int codePoint) {
        if (isSpaceChar(codePoint)) {
            int type = Character.getType(codePoint);
            // A space character still does not count as a word space when it is in either of the
            // two excluded categories or is code point 10.
            if (type != 14 && type != 13 && codePoint != 10) {
                return true;
            }
        }
        return false;
    }

    public static final long packPoint(PointF pointF) {
        float x = pointF.x;
        float y = pointF.y;
        // y is masked to 32 bits so a negative float's sign extension cannot overwrite the x bits
        // in the high half.
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    /**
     * Passes only when 0 <= index < size. For example, index 5 with size 5 throws "index (5) must
     * be less than size (5)".
     */
    public static void checkIndex(int index, int size) {
        if (index >= 0 && index < size) {
            return;
        }
        String message;
        if (index >= 0) {
            if (size < 0) {
                // The extra 15 is the length of "negative size: ", sized for the message builder.
                int capacity = String.valueOf(size).length() + 15;
                ThrowHelper.throwIllegalArgumentMessage(Checks.appendTo(size, "negative size: ", new StringBuilder(capacity)));
                return;
            }
            message = et6.k(new Object[]{"index", index, size}, "%s (%s) must be less than size (%s)");
        } else {
            message = et6.k(new Object[]{"index", index}, "%s (%s) must not be negative");
        }
        throw new IndexOutOfBoundsException(message);
    }

    public static void checkRange(int start, int end, int size) {
        // Valid only when 0 <= start <= end <= size. Messages are chosen in order: a bad start
        // first, then an end outside [0, size], then end < start. For example, start 3, end 2,
        // size 5 reports that end is less than start.
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException(start >= 0 && start <= size
                    ? end >= 0 && end <= size
                    ? et6.k(new Object[]{Integer.valueOf(end), Integer.valueOf(start)},
                    "end index (%s) must not be less than start index (%s)") : outOfBoundsMessage("end index", end, size)
                    : outOfBoundsMessage("start index", start, size));
        }
    }

    /**
     * Builds the message for an index that is negative or greater than size. A negative size goes
     * to the illegal-argument helper instead.
     */
    public static String outOfBoundsMessage(String desc, int index, int size) {
        if (index < 0) {
            return et6.k(new Object[]{desc, index}, "%s (%s) must not be negative");
        }
        if (size >= 0) {
            return et6.k(new Object[]{desc, index, size}, "%s (%s) must not be greater than size (%s)");
        }
        int length = String.valueOf(size).length();
        ThrowHelper.throwIllegalArgumentMessage(Checks.appendTo(size, "negative size: ", new StringBuilder(length + 15)));
        return null;
    }
}
