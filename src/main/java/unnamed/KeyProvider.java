/*
 * The type the text helpers' holder (ShareTargetSupport) is declared as; no file calls a member
 * through it.
 */
package unnamed;

public interface KeyProvider {
}
