/*
 * The copy's shared type-resolver instance (ComposeUtils.TYPE_RESOLVER); no file calls a member
 * of it, so it holds nothing.
 */
package unnamed;

public final class TypeResolver {
}
