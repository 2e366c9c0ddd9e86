/*
 * Interface that joins rd2 and Callback2 without declaring any methods of its own.
 */
package unnamed;

public interface StepSpec extends rd2, Callback2 {}
