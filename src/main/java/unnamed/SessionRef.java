/*
 * The builder of a session create or close log entry: the session it is about.
 */
package unnamed;

public final class SessionRef {
    public SessionDescriptor session;
}
