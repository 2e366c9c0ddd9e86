/*
 * The part a ServiceBundle keeps as its first slot; no file calls a member of it.
 */
package unnamed;

public interface ht6 {
}
