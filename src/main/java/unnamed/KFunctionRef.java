/*
 * The copy's KFunction: a function reference seen as a function of the program (the screens cast
 * their remembered function references to it, and the reflection helpers look up the constructor
 * or method behind one). Every function reference (ki1) is one.
 */
package unnamed;

public interface KFunctionRef {
}
