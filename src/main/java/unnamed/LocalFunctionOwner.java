/*
 * The class a function reference to one of the copy's local functions names as its owner (the file
 * class that declares them, as a KFunction's owner reports it). It is a marker: only its Class is
 * used.
 */
package unnamed;

public final class LocalFunctionOwner {
    private LocalFunctionOwner() {
    }
}
