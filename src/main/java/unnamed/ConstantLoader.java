/*
 * Loads the compiled class file named by a class id through a class finder.
 */
package unnamed;

public final class ConstantLoader {
    private ConstantLoader() {
    }

    /** The class file for classId, or null when the finder has none. */
    public static Constant loadConstant(ClassFinder classFinder, ClassId classId, ConstantResolver version) {
        ClassLookup found = classFinder.findClass(classId.toString());
        return found != null ? (Constant) found.value : null;
    }
}
