/*
 * One of the two contracts StepSpec joins (with Callback2); it declares no members of its own.
 */
package unnamed;

public interface rd2 {
}
