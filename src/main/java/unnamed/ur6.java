/*
 * The part a ServiceBundle keeps as its third slot; no file calls a member of it.
 */
package unnamed;

public interface ur6 {
}
