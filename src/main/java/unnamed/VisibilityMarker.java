/*
 * The copy's declaration visibility (Kotlin reflection's Visibility): a name such as
 * "invisible_fake" and whether a declaration of that visibility is part of the public API.
 */
package unnamed;

public abstract class VisibilityMarker {
    public final String name;
    public final boolean isPublicAPI;

    public VisibilityMarker(String name, boolean isPublicAPI) {
        this.name = name;
        this.isPublicAPI = isPublicAPI;
    }
}
