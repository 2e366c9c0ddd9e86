/*
 * The part a ServiceBundle keeps as its sixth slot; no file calls a member of it.
 */
package unnamed;

public interface sr6 {
}
