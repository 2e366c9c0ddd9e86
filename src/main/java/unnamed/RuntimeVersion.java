/*
 * The version of the Java runtime in two parts: a name and a build number (-1 when the version
 * string has no separate build). UNKNOWN stands for a version that could not be read.
 */
package unnamed;

public final class RuntimeVersion {
    public static final RuntimeVersion UNKNOWN = new RuntimeVersion("unknown", -1);

    public final String name;
    public final int build;

    public RuntimeVersion(String name, int build) {
        this.name = name;
        this.build = build;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RuntimeVersion && ((RuntimeVersion) other).name.equals(name) && ((RuntimeVersion) other).build == build;
    }

    @Override
    public int hashCode() {
        return name.hashCode() * 31 + build;
    }

    @Override
    public String toString() {
        return "RuntimeVersion(name=" + name + ", build=" + build + ")";
    }
}
