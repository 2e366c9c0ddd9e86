/*
 * The focus state of a focus target node (the copy's FocusStateImpl): Active holds focus,
 * ActiveParent has a focused descendant, Captured holds focus and keeps it, Inactive has none.
 * The order is the one FocusUtils reads by ordinal (0 to 2 focused or a parent of focus, 3 not).
 */
package unnamed;

public enum FocusStateImpl {
    Active,
    ActiveParent,
    Captured,
    Inactive
}
