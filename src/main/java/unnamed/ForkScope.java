/*
 * The scope a ChangeOperation is applied in. No file calls a member of it, so it declares none.
 */
package unnamed;

public interface ForkScope {
}
