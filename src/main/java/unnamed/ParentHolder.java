/*
 * Base of the reflection holders of the Kotlin standard library copy: CallHolder is one, wrapping
 * a class descriptor of its own.
 */
package unnamed;

public abstract class ParentHolder {}
