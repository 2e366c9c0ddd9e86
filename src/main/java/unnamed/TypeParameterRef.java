/*
 * A type parameter as reflection sees it: getDeclaringContainer is the declaration it belongs to
 * (a Class for a class's type parameter, a Method or Constructor for a function's).
 */
package unnamed;

public interface TypeParameterRef {
    Object getDeclaringContainer();
}
