/*
 * A clock read as a no-argument function giving the time in epoch milliseconds (a Long): the
 * copy's Action under the name the live view's controller keeps it by.
 */
package unnamed;

public interface TimeSource extends Action {
}
