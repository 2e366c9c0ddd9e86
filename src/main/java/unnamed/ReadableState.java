/*
 * A readable state (ReadableValue) under the name some screens hold their flags by.
 */
package unnamed;

public interface ReadableState extends ReadableValue {
}
