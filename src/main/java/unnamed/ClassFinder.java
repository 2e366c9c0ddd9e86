/*
 * Finds the compiled class with a given runtime name, or null when there is none.
 */
package unnamed;

public interface ClassFinder {
    ClassLookup findClass(String runtimeName);
}
