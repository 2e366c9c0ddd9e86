/*
 * What an operation (Operation) tells of values entering or leaving a composition (Compose's
 * RememberManager); the operations in the build tell it nothing.
 */
package unnamed;

public interface k54 {
}
