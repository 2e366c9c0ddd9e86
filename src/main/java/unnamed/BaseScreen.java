/*
 * Abstract base type that joins vd1 with o0.h and adds no members.
 */
package unnamed;

public abstract class BaseScreen extends vd1 implements o0.h {}
