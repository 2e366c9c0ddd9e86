/*
 * A value as a snapshot holds it, handed to a formatter (MappingLambda kind 1) that makes its text;
 * only the formatter reads it.
 */
package unnamed;

public interface ValueSnapshot {
}
