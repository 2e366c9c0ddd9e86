/*
 * A declaration of Kotlin's reflection model (a class, a member, a package fragment): getParent is
 * the declaration it sits in, null at the top.
 */
package unnamed;

public interface DeclarationDescriptor {
    DeclarationDescriptor getParent();
}
