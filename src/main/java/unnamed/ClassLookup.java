/*
 * What a ClassFinder found for a class name: the compiled class file (value).
 */
package unnamed;

public final class ClassLookup {
    public final Object value;

    public ClassLookup(Object value) {
        this.value = value;
    }
}
