/*
 * Where a declaration was read from: a compiled class file, a deserialized package part, or
 * another source.
 */
package unnamed;

public interface SourceElement {
    /** The source of a declaration made in memory, such as a copy, that was read from nothing. */
    SourceElement NO_SOURCE = new SourceElement() {
        @Override
        public String toString() {
            return "NO_SOURCE";
        }
    };
}
