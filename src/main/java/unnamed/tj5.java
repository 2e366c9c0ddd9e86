/*
 * A holder whose current value u0 gives (ActionDispatcher kind 5 reads it as a bound getter).
 */
package unnamed;

public interface tj5 {
    Object u0();
}
