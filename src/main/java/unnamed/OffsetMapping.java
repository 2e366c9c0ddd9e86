/*
 * Maps an offset of a text field's own text to the offset in the text as shown (after a visual
 * transformation such as masking or grouping). FieldSelection.OffsetMap is one.
 */
package unnamed;

public interface OffsetMapping {
    int toTransformed(int offset);
}
