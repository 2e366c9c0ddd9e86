/*
 * A Kotlin file (package part) whose top-level members are being read.
 */
package unnamed;

public final class FileContainer extends DeclarationContainer {
    public final String packageName;

    public FileContainer(String packageName, SourceElement source) {
        super(source);
        this.packageName = packageName;
    }

    @Override
    public String toString() {
        return "Package " + packageName;
    }
}
