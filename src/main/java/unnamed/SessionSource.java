/*
 * Reports whether sessions can be created and creates one from a string argument.
 */
package unnamed;

public interface SessionSource {
    boolean isAvailable();

    Session createSession(String string);
}
