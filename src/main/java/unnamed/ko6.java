/*
 * The part a ServiceBundle keeps as its second slot; no file calls a member of it.
 */
package unnamed;

public interface ko6 {
}
