/*
 * The state of a toolbar requester (MultiHolder's default layout): Uninitialized until it is
 * given its session.
 */
package unnamed;

public enum RequesterState {
    Uninitialized
}
