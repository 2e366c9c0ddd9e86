/*
 * The part a ServiceBundle keeps as its fourth slot; no file calls a member of it.
 */
package unnamed;

public interface tr6 {
}
