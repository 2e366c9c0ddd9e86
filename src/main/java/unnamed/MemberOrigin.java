/*
 * Marks whether a member was declared directly or inherited.
 */
package unnamed;

public enum MemberOrigin {
    DECLARED,
    INHERITED;
}
