/*
 * Something that holds one value, read through getValue.
 */
package unnamed;

public interface kv3 {
    Object getValue();
}
