/*
 * The common type of the value keys that name a class by reference; LocalClassKey (a local class,
 * keyed by its type) is one. Each kind supplies its own equals, hashCode and toString.
 */
package unnamed;

public abstract class ClassReferenceKey {
}
