/*
 * The part a ServiceBundle keeps as its fifth slot; no file calls a member of it.
 */
package unnamed;

public interface rr6 {
}
