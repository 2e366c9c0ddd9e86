/*
 * The metadata version a class file must carry for its constants to be read.
 */
package unnamed;

public final class ConstantResolver {
    public final int major;
    public final int minor;

    public ConstantResolver(int major, int minor) {
        this.major = major;
        this.minor = minor;
    }

    @Override
    public String toString() {
        return major + "." + minor;
    }
}
