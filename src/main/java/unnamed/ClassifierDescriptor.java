/*
 * A declaration that names a type (a class, an interface, a type alias) in Kotlin's reflection
 * model; scopes resolve names to these.
 */
package unnamed;

public interface ClassifierDescriptor extends DeclarationDescriptor {
}
