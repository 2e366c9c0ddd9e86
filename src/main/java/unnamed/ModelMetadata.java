/*
 * Value object whose equality and hash depend only on modelVersion, which must be non-null because
 * equals, hashCode and toString dereference it.
 */
package unnamed;

public final class ModelMetadata {

    public final String modelVersion;

    public ModelMetadata(String modelVersion) {
        this.modelVersion = modelVersion;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ModelMetadata) {
            ModelMetadata that = (ModelMetadata) obj;
            return this.modelVersion.equals(that.modelVersion);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return 1000003 ^ this.modelVersion.hashCode();
    }

    @Override
    public final String toString() {
        // The capacity is the version length plus 35 for the fixed text, so version "v2" gives
        // exactly 37.
        return Checks.r(new StringBuilder(this.modelVersion.length() + 35), "LegionResultMetadata{modelVersion=", this.modelVersion, "}");
    }
}
