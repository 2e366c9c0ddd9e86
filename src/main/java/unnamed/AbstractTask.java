/*
 * Root of the task classes of the Kotlin standard library copy: BaseTask builds on it and adds
 * nothing; callers name neither for any member.
 */
package unnamed;

public abstract class AbstractTask {}
