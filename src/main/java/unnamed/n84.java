/*
 * The scope a drawing layer's properties are set in: c sets the layer's alpha (0 transparent, 1
 * opaque).
 */
package unnamed;

public interface n84 {
    void c(float alpha);
}
