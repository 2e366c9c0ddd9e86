/*
 * Where a declaration was read from: a compiled class file, a deserialized package part, or
 * another source.
 */
package unnamed;

public interface SourceElement {
}
