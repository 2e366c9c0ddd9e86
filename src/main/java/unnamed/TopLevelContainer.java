/*
 * A declaration that holds top-level declarations (a package fragment): what sits directly in it
 * is top-level, so walks up the parents stop below it.
 */
package unnamed;

public interface TopLevelContainer extends DeclarationDescriptor {
}
