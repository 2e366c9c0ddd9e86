/*
 * Which request of a prompt session a log event is about.
 */
package unnamed;

public enum RequestKind {
    CREATE,
    INFERENCE,
    COUNT_TOKENS,
    CLOSE
}
