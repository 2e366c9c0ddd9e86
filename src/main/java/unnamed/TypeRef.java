/*
 * A reference to a type, as LocalClassKey holds one: keys compare, hash and print through the
 * type's own equals, hashCode and toString.
 */
package unnamed;

public abstract class TypeRef {
}
