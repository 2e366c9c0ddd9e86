/*
 * The key of one field a Writer2 writes a value or a long under.
 */
package unnamed;

public interface FieldKey {
}
