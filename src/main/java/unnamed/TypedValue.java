/*
 * A property value that holds one value (a kv3), read through getValue.
 */
package unnamed;

public interface TypedValue extends kv3 {
}
