/*
 * The scope an rz node builds its drawing in: size is the packed size of the area being drawn when
 * the block runs, so what the block makes fits that area.
 */
package unnamed;

public final class sz {
    public long size;
}
